/*
 * Builds the Vert.x instance. configureVertx takes the Vert.x config, a NORMAL launch mode, the
 * shutdown context, an empty customizer list and the executor that ThreadPoolSetup stores under
 * proxykey49, and its result goes under proxykey55. The recorder's main and boss suppliers follow
 * under proxykey58 and proxykey59, and SyntheticBeansProcessor.initRuntime reads all three as the
 * Vertx and EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class VertxCoreProcessor$build_1776260624 implements StartupTask {

    public VertxCoreProcessor$build_1776260624() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        returnValue[1] = io.quarkus.runtime.generated.Config.VertxConfiguration;

        java.util.ArrayList customizers = new java.util.ArrayList();
        returnValue[2] = customizers;

        // Slots 2 and 3 hold the same list, and nothing is added to it in this task, so
        // configureVertx receives an empty list.
        returnValue[3] = customizers;

        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        returnValue[0] = recorder;

    startupContext.putValue("proxykey55", recorder.configureVertx((io.quarkus.vertx.core.runtime.config.VertxConfiguration) returnValue[1], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (java.util.List) returnValue[3], (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey49")));
        startupContext.putValue("proxykey58", recorder.mainSupplier());
        startupContext.putValue("proxykey59", recorder.bossSupplier());

    }

}
