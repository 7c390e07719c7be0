/*
 * During static init, hands RESTEasy a new deployment rooted at "/".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class ResteasyStandaloneBuildStep$staticInit_1611385366 implements StartupTask {

    public ResteasyStandaloneBuildStep$staticInit_1611385366() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // The deployment holds no resource: the program has none.
        returnValue[1] = new org.jboss.resteasy.core.ResteasyDeploymentImpl();

        io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder recorder = new io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder();
        returnValue[0] = recorder;

        // The root "/" matches the catch-all routes whose handler the boot step builds at run
        // time.
        recorder.staticInit((org.jboss.resteasy.spi.ResteasyDeployment) returnValue[1], "/");
    }

}
