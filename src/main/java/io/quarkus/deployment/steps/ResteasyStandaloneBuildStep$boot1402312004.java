/*
 * At run time, starts the RESTEasy standalone deployment and builds its Vert.x request handler
 * from the HTTP and RESTEasy config roots.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class ResteasyStandaloneBuildStep$boot1402312004 implements StartupTask {

    public ResteasyStandaloneBuildStep$boot1402312004() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        returnValue[1] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        returnValue[2] = io.quarkus.runtime.generated.Config.ResteasyVertxConfig;

        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        returnValue[0] = recorder;

        // Hands the recorder the shared context's ShutdownContext entry and false. The handler
        // built next needs the Vert.x supplier of proxykey55 and the executor of proxykey49,
        // stored by earlier run-time steps.
        recorder.start((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), false);
        // The handler of the catch-all routes "/" and "/*", read by initializeRouter.
        startupContext.putValue("proxykey131", recorder.vertxRequestHandler((java.util.function.Supplier) startupContext.getValue("proxykey55"), (java.util.concurrent.Executor) startupContext.getValue("proxykey49"), (io.quarkus.vertx.http.runtime.HttpConfiguration) returnValue[1], (io.quarkus.resteasy.runtime.ResteasyVertxConfig) returnValue[2]));
    }

}
