/*
 * During static init, creates the reactive messaging context from empty lists and stores it under
 * proxykey113.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SmallRyeReactiveMessagingProcessor$build1450313624 implements StartupTask {

    public SmallRyeReactiveMessagingProcessor$build1450313624() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        java.util.ArrayList emptyList = new java.util.ArrayList();
        // One list object is shared by all four arguments of the call below.
        returnValue[1] = emptyList;

        io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder recorder = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
        returnValue[0] = recorder;

        // No mediators, workers, emitters or channels: the same empty list is passed for all four.
        startupContext.putValue("proxykey113", recorder.createContext((java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1]));
    }

}
