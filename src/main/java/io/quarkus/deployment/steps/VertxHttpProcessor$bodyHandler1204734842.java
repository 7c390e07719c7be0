/*
 * Builds the HTTP request body handler from the runtime HTTP configuration and stores it in the
 * startup context under "proxykey51", where later startup steps can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1204734842 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
      deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      VertxHttpRecorder recorder = new VertxHttpRecorder();
      context.putValue("proxykey51", recorder.createBodyHandler(Config.HttpConfiguration_2));
    }
}
