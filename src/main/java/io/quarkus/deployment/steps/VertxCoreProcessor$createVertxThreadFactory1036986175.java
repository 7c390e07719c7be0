/*
 * Creates the Vert.x thread factory for the NORMAL launch mode and stores it under proxykey18.
 * ThreadPoolSetup.createExecutor picks it up there as the ThreadFactory for the executor, so this
 * task has to run before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {

    public VertxCoreProcessor$createVertxThreadFactory1036986175() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        // One slot is enough because only the recorder is kept in the array.
        deploy_0(startupContext, new Object[1]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        returnValue[0] = recorder;

        startupContext.putValue("proxykey18", recorder.createThreadFactory(io.quarkus.runtime.LaunchMode.valueOf("NORMAL")));

    }

}
