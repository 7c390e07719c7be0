/*
 * At run time, installs blocking operation control with a single detector taken from the Vert.x
 * core recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class BlockingOperationControlBuildStep$blockingOP_1143962387 implements StartupTask {

    public BlockingOperationControlBuildStep$blockingOP_1143962387() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder vertxCoreRecorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        returnValue[0] = vertxCoreRecorder;

        // Blocking is not allowed on a Vert.x I/O thread.
        java.util.ArrayList detectors = new java.util.ArrayList();
        // The list has exactly one entry, which control receives through slot 1.
        detectors.add(vertxCoreRecorder.detector());
        returnValue[1] = detectors;

        io.quarkus.runtime.BlockingOperationRecorder recorder = new io.quarkus.runtime.BlockingOperationRecorder();
        returnValue[2] = recorder;

        // A further detector would have to be added to the list before this call.
        recorder.control((java.util.List) returnValue[1]);
    }

}
