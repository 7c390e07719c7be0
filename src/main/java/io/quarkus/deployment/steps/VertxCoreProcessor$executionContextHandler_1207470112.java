package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class VertxCoreProcessor$executionContextHandler_1207470112 implements StartupTask {

    public VertxCoreProcessor$executionContextHandler_1207470112() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.executionContextHandler");
        deploy_0(startupContext, new Object[1]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // A new recorder is made in each step, so values pass between steps only through
        // StartupContext keys.
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        returnValue[0] = recorder;

        // Stored as proxykey36 for the executor setup step, which must therefore run after this one.
        startupContext.putValue("proxykey36", recorder.executionContextHandler());
    }

}
