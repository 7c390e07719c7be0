/*
 * Creates the main router from the Vert.x supplier under "proxykey55" and stores it as
 * "proxykey62", then wraps that stored router with createMutinyRouter and stores the result as
 * "proxykey64". The second put reads the first, so their order matters; initializeRouter adds
 * routes to proxykey62, and finalizeRouter takes both keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$preinitializeRouter_1141331088 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
      deploy_0(context, new Object[1]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      VertxHttpRecorder recorder = new VertxHttpRecorder();
      Object vertx = context.getValue("proxykey55");
      context.putValue("proxykey62", recorder.initializeRouter((Supplier)vertx));
      context.putValue("proxykey64", recorder.createMutinyRouter((RuntimeValue)(context.getValue("proxykey62"))));
    }
}
