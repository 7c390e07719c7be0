/*
 * Sets up the OIDC tenants and the token cache from the OIDC and TLS config roots and stores both
 * results for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class OidcBuildStep$setup_1887734296 implements StartupTask {

    public OidcBuildStep$setup_1887734296() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OidcBuildStep.setup");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // Slot 1 holds the OIDC config root, slot 2 the TLS config root and slot 0 the recorder.
        returnValue[1] = io.quarkus.runtime.generated.Config.OidcConfig;
        returnValue[2] = io.quarkus.runtime.generated.Config.TlsConfig;

        io.quarkus.oidc.runtime.OidcRecorder recorder = new io.quarkus.oidc.runtime.OidcRecorder();
        returnValue[0] = recorder;

        // Both read the Vert.x supplier of proxykey55; the tenant beans of the runtime synthetic bean
        // step.
        startupContext.putValue("proxykey66", recorder.setup((io.quarkus.oidc.runtime.OidcConfig) returnValue[1], (java.util.function.Supplier) startupContext.getValue("proxykey55"), (io.quarkus.runtime.TlsConfig) returnValue[2]));
        // proxykey55 must already be in the context, so this step stays after the step that stores
        // it; both calls read the same supplier.
        startupContext.putValue("proxykey68", recorder.setupTokenCache((io.quarkus.oidc.runtime.OidcConfig) returnValue[1], (java.util.function.Supplier) startupContext.getValue("proxykey55")));
    }

}
