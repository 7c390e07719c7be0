/*
 * Drives startup. The static initializer runs the static init steps once when the class loads,
 * doStart reads the run-time config and runs the run-time steps, and doStop closes the shared
 * context. Steps store and read values in STARTUP_CONTEXT under proxykey names, so a step that
 * reads a key must come after the one that stores it. The list order is the only thing that
 * enforces this.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

/**
 * The application that Quarkus loads by name: static init once per JVM, then the run-time steps in
 * the order their comments require, all through one {@link StartupContext}.
 */
public class ApplicationImpl extends Application {

    /**
     * Created before the static block runs, since static initializers run in textual order.
     */
    static final StartupContext STARTUP_CONTEXT = new StartupContext();

    static {
        Timing.staticInitStarted(false);
        // Reactive messaging and the Mongo support supplier come before the synthetic bean and
        // container steps, and the container exists before RESTEasy's static init.
        deploy(new SmallRyeReactiveMessagingProcessor$build1450313624(),
                new MongoClientProcessor$build1262404566(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new ArcProcessor$initializeContainer_1432961130(),
                new ResteasyStandaloneBuildStep$staticInit_1611385366());
    }

    public ApplicationImpl() {
        super(false);
    }

    /**
     * Runs the tasks in order on the calling thread; an exception from one skips the rest and
     * propagates.
     */
    private static void deploy(StartupTask... tasks) {
        for (StartupTask task : tasks) {
            task.deploy(STARTUP_CONTEXT);
        }
    }

    @Override
    protected void doStart(String[] args) {
        try {
            // The steps read generated Config fields, so the config must be read before any
            // run-time step.
            Config.readConfig();
        } catch (RuntimeException e) {
            // logging is not set up yet: show the failure on the console all the same
            LoggingSetupRecorder.handleFailedStart();
            throw e;
        }
        STARTUP_CONTEXT.setCommandLineArguments(args);
        // Logging comes first. executionContextHandler stores proxykey36 before the executor step,
        // and RESTEasy boot stores proxykey131 before initializeRouter. finalizeRouter stores
        // proxykey135 before setupShutdown, and the Mongo client step relies on the container
        // built at static init.
        deploy(new LoggingResourceProcessor$setupLoggingRuntimeInit_1520282232(),
                new VertxCoreProcessor$createVertxThreadFactory1036986175(),
                new VertxCoreProcessor$executionContextHandler_1207470112(),
                new ThreadPoolSetup$createExecutor_1937095500(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new BlockingOperationControlBuildStep$blockingOP_1143962387(),
                new VertxCoreProcessor$build_1776260624(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new VertxHttpProcessor$bodyHandler1204734842(),
                new VertxHttpProcessor$cors_1956812358(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms1434880349(),
                new SmallRyeContextPropagationProcessor$build_1263785186(),
                new OidcBuildStep$setup_1887734296(),
                new SmallRyeOpenApiProcessor$handler1575487231(),
                new SwaggerUiProcessor$registerSwaggerUiHandler_2126005498(),
                new MongoClientProcessor$generateClientBeans1036424421(),
                new ResteasyStandaloneBuildStep$boot1402312004(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new VertxHttpProcessor$finalizeRouter748574549(),
                new ShutdownBuildSteps$setupShutdown1281524962(),
                new VertxHttpProcessor$openSocket_2064782366());
        // Prints the startup time together with the application name, the feature list and the
        // prod profile.
        Timing.printStartupTime(getName(), "1.0.0", "2.4.2.Final",
                "cdi, mongodb-client, oidc, resteasy, security, smallrye-context-propagation, smallrye-health, smallrye-openapi, smallrye-reactive-messaging, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closing the shared context runs the shutdown work that the recorders registered through
        // its ShutdownContext entry.
        STARTUP_CONTEXT.close();
    }

    @Override
    public String getName() {
        return "security";
    }
}
