/*
 * Registers the shutdown listeners and the shutdown config root with the shutdown recorder at run
 * time.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class ShutdownBuildSteps$setupShutdown1281524962 implements StartupTask {

    public ShutdownBuildSteps$setupShutdown1281524962() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ShutdownBuildSteps.setupShutdown");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // The list holds exactly one listener.
        java.util.ArrayList listeners = new java.util.ArrayList();
        returnValue[1] = listeners;

        // The graceful shutdown filter of proxykey135, created by finalizeRouter, which must run first.
        listeners.add(startupContext.getValue("proxykey135"));
        // Slot 1 holds the listener list, slot 2 the config root and slot 0 the recorder.
        returnValue[2] = io.quarkus.runtime.generated.Config.ShutdownConfig;

        io.quarkus.runtime.shutdown.ShutdownRecorder recorder = new io.quarkus.runtime.shutdown.ShutdownRecorder();
        returnValue[0] = recorder;

        recorder.setListeners((java.util.List) returnValue[1], (io.quarkus.runtime.shutdown.ShutdownConfig) returnValue[2]);
    }

}
