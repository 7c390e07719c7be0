/*
 * Configures Vert.x through VertxRecorder with empty message-consumer and codec maps, the NORMAL
 * launch mode and the shutdown context, then calls forceStart on the same supplier and stores its
 * result under "proxykey93".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxProcessor.build");
      deploy_0(context, new Object[5]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      Map messageConsumers = new HashMap();
      Map codecByClass = new HashMap();
      VertxRecorder recorder = new VertxRecorder();
      Object vertx = context.getValue("proxykey55");
      LaunchMode mode = LaunchMode.valueOf("NORMAL");
      Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
      recorder.configureVertx((Supplier)vertx,
                              messageConsumers,
                              mode,
                              (ShutdownContext)shutdownContext,
                              codecByClass);
      // The supplier is read again from proxykey55 rather than reused from the local variable;
      // nothing is put into the context between the two lookups, so configureVertx and forceStart
      // receive the same stored value.
      context.putValue("proxykey93", recorder.forceStart((Supplier)(context.getValue("proxykey55"))));
    }
}
