/*
 * Computes the event-loop thread count from the Vert.x configuration through
 * VertxCoreRecorder.calculateEventLoopThreads and stores the result under proxykey27; no task in
 * this document reads that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    public VertxCoreProcessor$eventLoopCount1012482323() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // The config sits in slot 1 and is read back with a cast, so the array needs two slots,
        // the other one holding the recorder.
        returnValue[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        returnValue[0] = recorder;

        startupContext.putValue("proxykey27", recorder.calculateEventLoopThreads((io.quarkus.vertx.core.runtime.config.VertxConfiguration) returnValue[1]));

    }

}
