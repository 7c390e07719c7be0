/*
 * Starts the HTTP server by passing the Vert.x supplier, the shutdown context, the build-time and
 * runtime HTTP configs, the event-loop count supplier and an empty list to
 * VertxHttpRecorder.startServer. Any throwable from that call, checked or not, is rethrown
 * unchanged through rethrow, so deploy_0 needs no throws clause.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
      deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      try {
        HttpBuildTimeConfig buildTimeConfig = Config.HttpBuildTimeConfig;
        HttpConfiguration configuration = Config.HttpConfiguration_2;
        List list = new ArrayList();
        VertxHttpRecorder recorder = new VertxHttpRecorder();
        Object vertx = context.getValue("proxykey55");
        // The shutdown context is looked up by the fully qualified class name rather than by a
        // proxykey.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        LaunchMode mode = LaunchMode.valueOf("NORMAL");
        Object eventLoopCount = context.getValue("proxykey27");
        recorder.startServer((Supplier)vertx,
                             (ShutdownContext)shutdownContext,
                             buildTimeConfig,
                             configuration,
                             mode,
                             false,
                             true,
                             (Supplier)eventLoopCount,
                             list,
                             false);
      } catch (Throwable thrown) {
        // rethrow never returns normally; the outer throw only gives the catch block a terminating
        // statement, and the original throwable propagates as it is.
        throw rethrow(thrown);
      }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
}
