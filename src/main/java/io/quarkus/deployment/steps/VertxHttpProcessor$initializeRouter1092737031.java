/*
 * Registers HTTP routes on two routers during startup. Swagger UI, Swagger and catch-all routes go
 * on the main router stored under "proxykey62", while six health endpoints go on a framework
 * router that this step creates and stores under "proxykey133". Each route is a BasicRoute given a
 * path, and in two cases an order, then passed as a Function to VertxHttpRecorder.addRoute with a
 * handler and a HandlerType. Handlers are either fetched from the context by key or built here as
 * new SmallRye health handler instances. The main router must already be in the context, so
 * preinitializeRouter has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
      deploy_0(context, new Object[35]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      BasicRoute swaggerUiRoute = new BasicRoute();
      swaggerUiRoute.setPath("/swagger-ui");
      VertxHttpRecorder recorder = new VertxHttpRecorder();
      // The exact path "/swagger-ui" and the wildcard "/swagger-ui*" below share the handler
      // stored under proxykey38, so both the bare path and paths extending it reach the same
      // handler.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey62"),
                        (Function)swaggerUiRoute,
                        (Handler)context.getValue("proxykey38"),
                        HandlerType.valueOf("NORMAL"));
      BasicRoute swaggerUiWildcardRoute = new BasicRoute();
      swaggerUiWildcardRoute.setPath("/swagger-ui*");
      recorder.addRoute((RuntimeValue)context.getValue("proxykey62"),
                        (Function)swaggerUiWildcardRoute,
                        (Handler)context.getValue("proxykey38"),
                        HandlerType.valueOf("NORMAL"));
      // The framework router is built from the same Vert.x supplier as the main router and must be
      // stored before the health routes below look up proxykey133; finalizeRouter later passes it
      // to mountFrameworkRouter with the "/q/" prefix.
      context.putValue("proxykey133", recorder.initializeRouter((Supplier)(context.getValue("proxykey55"))));
      BasicRoute healthRoute = new BasicRoute();
      healthRoute.setPath("/health");
      SmallRyeHealthHandler healthHandler = new SmallRyeHealthHandler();
      // All six health routes use BLOCKING, so the recorder registers them as handlers that may
      // block, unlike the NORMAL Swagger UI and catch-all routes; each route gets its own new
      // handler instance.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)healthRoute,
                        healthHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute livenessRoute = new BasicRoute();
      livenessRoute.setPath("/health/live");
      SmallRyeLivenessHandler livenessHandler = new SmallRyeLivenessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)livenessRoute,
                        livenessHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute readinessRoute = new BasicRoute();
      readinessRoute.setPath("/health/ready");
      SmallRyeReadinessHandler readinessHandler = new SmallRyeReadinessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)readinessRoute,
                        readinessHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute groupRoute = new BasicRoute();
      groupRoute.setPath("/health/group");
      SmallRyeHealthGroupHandler groupHandler = new SmallRyeHealthGroupHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)groupRoute,
                        groupHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute wellnessRoute = new BasicRoute();
      wellnessRoute.setPath("/health/well");
      SmallRyeWellnessHandler wellnessHandler = new SmallRyeWellnessHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)wellnessRoute,
                        wellnessHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute startupRoute = new BasicRoute();
      startupRoute.setPath("/health/started");
      SmallRyeStartupHandler startupHandler = new SmallRyeStartupHandler();
      recorder.addRoute((RuntimeValue)context.getValue("proxykey133"),
                        (Function)startupRoute,
                        startupHandler,
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute swaggerRoute = new BasicRoute();
      swaggerRoute.setPath("/swagger");
      // Unlike the Swagger UI routes, "/swagger" is registered as BLOCKING, on the main router,
      // with the proxykey76 handler.
      recorder.addRoute((RuntimeValue)context.getValue("proxykey62"),
                        (Function)swaggerRoute,
                        (Handler)context.getValue("proxykey76"),
                        HandlerType.valueOf("BLOCKING"));
      BasicRoute rootRoute = new BasicRoute();
      rootRoute.setPath("/");
      rootRoute.setOrder(10001);
      recorder.addRoute((RuntimeValue)context.getValue("proxykey62"),
                        (Function)rootRoute,
                        (Handler)context.getValue("proxykey131"),
                        HandlerType.valueOf("NORMAL"));
      BasicRoute wildcardRoute = new BasicRoute();
      wildcardRoute.setPath("/*");
      wildcardRoute.setOrder(10001);
      recorder.addRoute((RuntimeValue)context.getValue("proxykey62"),
                        (Function)wildcardRoute,
                        (Handler)context.getValue("proxykey131"),
                        HandlerType.valueOf("NORMAL"));
    }
}
