/*
 * Creates the runtime executor. ExecutorRecorder.setupRunTime receives the shutdown context, the
 * thread-pool config, a fixed NORMAL launch mode, the thread factory that createVertxThreadFactory
 * stores under proxykey18, and a ContextHandler from proxykey36. Its result is stored under
 * proxykey49, which VertxCoreProcessor.build later reads as its ExecutorService.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class ThreadPoolSetup$createExecutor_1937095500 implements StartupTask {

    public ThreadPoolSetup$createExecutor_1937095500() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        returnValue[1] = io.quarkus.runtime.generated.Config.ThreadPoolConfig;

        io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder();
        returnValue[0] = recorder;

    // The casts assume earlier tasks stored values of these types; a value of any other type
    // throws ClassCastException here.
    startupContext.putValue("proxykey49", recorder.setupRunTime((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (io.quarkus.runtime.ThreadPoolConfig) returnValue[1], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"), (java.util.concurrent.ThreadFactory) startupContext.getValue("proxykey18"), (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey36")));

    }

}
