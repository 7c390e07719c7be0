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
        java.util.ArrayList obj = new java.util.ArrayList();
        returnValue[1] = obj;

        io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder obj2 = new io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder();
        returnValue[0] = obj2;

        // No mediators, workers, emitters or channels: the same empty list is passed for all four.
        startupContext.putValue("proxykey113", obj2.createContext((java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1]));
    }

}
