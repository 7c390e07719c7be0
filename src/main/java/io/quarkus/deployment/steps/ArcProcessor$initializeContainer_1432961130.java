/*
 * Creates the ArC container during static init and stores the resulting bean container under
 * proxykey122 in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class ArcProcessor$initializeContainer_1432961130 implements StartupTask {

    public ArcProcessor$initializeContainer_1432961130() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        // Three slots: the recorder, the container and the empty list passed to initBeanContainer.
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        returnValue[0] = recorder;

        try {
            // The container reads the beans of META-INF/services/io.quarkus.arc.ComponentsProvider
            // and is shut down with the context.
            returnValue[1] = recorder.getContainer((io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
            // No bean container listeners are passed.
            returnValue[2] = java.util.Collections.emptyList();
            // Read by finalizeRouter.
            startupContext.putValue("proxykey122", recorder.initBeanContainer((io.quarkus.arc.ArcContainer) returnValue[1], (java.util.List) returnValue[2]));
        } catch (Exception e) {
            // Any failure, checked or not, stops startup as a RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
