package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Configures the Vert.x instance supplied at "proxykey55" with two empty maps and the shutdown
 * context, then forces it to start.
 */
public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxProcessor.build");
      deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      Object firstMap;
      Object secondMap;
      Object recorder;
      Object vertx;
      Object shutdownContext;
      firstMap = new HashMap();
      secondMap = new HashMap();
      recorder = new VertxRecorder();
      vertx = context.getValue("proxykey55");
      LaunchMode mode = LaunchMode.valueOf("NORMAL");
      shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
      ((VertxRecorder)recorder).configureVertx((Supplier)vertx,
                                               (Map)firstMap,
                                               mode,
                                               (ShutdownContext)shutdownContext,
                                               (Map)secondMap);
      // forceStart runs after configureVertx so the instance starts with the configuration already
      // applied; the result is published as "proxykey93".
      context.putValue("proxykey93", ((VertxRecorder)recorder).forceStart((Supplier)(context.getValue("proxykey55"))));
    }
}
