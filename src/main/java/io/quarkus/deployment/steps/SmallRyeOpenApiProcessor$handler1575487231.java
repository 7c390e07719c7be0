/*
 * Builds the OpenAPI document handler from the OpenAPI run-time and HTTP config roots, plus the
 * supplier of the automatic security filter, and stores both for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SmallRyeOpenApiProcessor$handler1575487231 implements StartupTask {

    public SmallRyeOpenApiProcessor$handler1575487231() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        returnValue[1] = io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig;
        // HttpConfiguration_2 is the same root that the RESTEasy boot step reads.
        returnValue[2] = io.quarkus.runtime.generated.Config.HttpConfiguration_2;

        io.quarkus.smallrye.openapi.runtime.OpenApiRecorder recorder = new io.quarkus.smallrye.openapi.runtime.OpenApiRecorder();
        returnValue[0] = recorder;

        // proxykey76 is the handler of "/swagger"; proxykey74 the OASFilter bean, with no automatic
        // security filter.
        startupContext.putValue("proxykey76", recorder.handler((io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig) returnValue[1], (io.quarkus.vertx.http.runtime.HttpConfiguration) returnValue[2]));
        // null is passed, so the filter supplier receives no security input.
        startupContext.putValue("proxykey74", recorder.autoSecurityFilterSupplier(null));
    }

}
