/*
 * Builds the Swagger UI handler from its run-time config root and stores it under proxykey38 for
 * the router steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SwaggerUiProcessor$registerSwaggerUiHandler_2126005498 implements StartupTask {

    public SwaggerUiProcessor$registerSwaggerUiHandler_2126005498() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // Slot 1 holds the config root and slot 0 the recorder.
        returnValue[1] = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig;

        io.quarkus.swaggerui.runtime.SwaggerUiRecorder recorder = new io.quarkus.swaggerui.runtime.SwaggerUiRecorder();
        returnValue[0] = recorder;

        // The handler of "/swagger-ui" and "/swagger-ui*", serving the class path folder
        // META-INF/swagger-ui-files.
        startupContext.putValue("proxykey38", recorder.handler("META-INF/swagger-ui-files", "/swagger-ui", (io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig) returnValue[1]));
    }

}
