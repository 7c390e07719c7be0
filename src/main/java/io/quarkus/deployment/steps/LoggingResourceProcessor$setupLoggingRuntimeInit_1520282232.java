/*
 * Sets up run-time logging from the log, build time log and console config roots, passing empty
 * lists and an empty optional value for the extras.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_1520282232 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit_1520282232() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(startupContext, new Object[6]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        returnValue[1] = io.quarkus.runtime.generated.Config.LogConfig;
        returnValue[2] = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        returnValue[3] = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        // One empty list stands for all three list arguments of the call below; nothing adds to
        // it.
        returnValue[4] = new java.util.ArrayList();
        // An empty optional wrapped in a RuntimeValue, so this argument carries no value.
        returnValue[5] = new io.quarkus.runtime.RuntimeValue(java.util.Optional.empty());

        // Slot 0 holds the recorder, slots 1 to 3 the config roots, and slots 4 and 5 the empty
        // extras.
        io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder();
        returnValue[0] = recorder;

        // Runs first so the messages of the later steps reach the console; no extra handlers,
        // formatters or banner.
        recorder.initializeLogging((io.quarkus.runtime.logging.LogConfig) returnValue[1], (io.quarkus.runtime.logging.LogBuildTimeConfig) returnValue[2], (io.quarkus.runtime.console.ConsoleRuntimeConfig) returnValue[3], false, null, (java.util.List) returnValue[4], (java.util.List) returnValue[4], (java.util.List) returnValue[4], (io.quarkus.runtime.RuntimeValue) returnValue[5], io.quarkus.runtime.LaunchMode.valueOf("NORMAL"));
    }

}
