/*
 * At run time, builds the managed executor from the shared executor and stores it under
 * proxykey57.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SmallRyeContextPropagationProcessor$build_1263785186 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build_1263785186() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, new Object[1]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // The call below casts proxykey49 to ExecutorService, while the RESTEasy boot step reads
        // it as an Executor, so the stored value must be an ExecutorService.
        io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
        returnValue[0] = recorder;

        // Needs the executor of proxykey49; the SmallRyeManagedExecutor bean of the runtime synthetic
        // bean step.
        startupContext.putValue("proxykey57", recorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey49")));
    }

}
