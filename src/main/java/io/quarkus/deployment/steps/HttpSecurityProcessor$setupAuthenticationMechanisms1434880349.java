/*
 * Builds the basic authentication mechanism from the HTTP build time config and stores it under
 * proxykey41 for a later step.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class HttpSecurityProcessor$setupAuthenticationMechanisms1434880349 implements StartupTask {

    public HttpSecurityProcessor$setupAuthenticationMechanisms1434880349() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        // Two slots: the recorder and the config root.
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // Slot 1 holds the config root and slot 0 the recorder, as in the other recorded steps.
        returnValue[1] = io.quarkus.runtime.generated.Config.HttpBuildTimeConfig;

        io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder recorder = new io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder();
        returnValue[0] = recorder;

        // The BasicAuthenticationMechanism bean of the runtime synthetic bean step.
        startupContext.putValue("proxykey41", recorder.setupBasicAuth((io.quarkus.vertx.http.runtime.HttpBuildTimeConfig) returnValue[1]));
    }

}
