/*
 * Builds the CORS handler from the runtime HTTP configuration and stores it under "proxykey47";
 * the finalizeRouter step reads that key back and wraps it as the filter with priority 300.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1956812358 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.cors");
      deploy_0(context, new Object[2]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      CORSRecorder recorder = new CORSRecorder();
      context.putValue("proxykey47", recorder.corsHandler(Config.HttpConfiguration_2));
    }
}
