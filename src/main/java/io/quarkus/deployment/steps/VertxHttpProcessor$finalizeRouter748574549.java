/*
 * Completes HTTP routing once the main and framework routers exist: it registers a
 * graceful-shutdown handler, mounts the framework router under "/q/", wraps three handlers from
 * the context as prioritized filters, and hands all of it, with the runtime configs, to
 * VertxHttpRecorder.finalizeRouter. Every input arrives as an untyped context value cast to the
 * recorder's parameter type. The steps that put "proxykey62", "proxykey133", "proxykey47" and the
 * other keys read here must therefore run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter748574549 implements io.quarkus.runtime.StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext context) {
      context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
      deploy_0(context, new Object[13]);
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] unused) {
      VertxHttpRecorder recorder = new VertxHttpRecorder();
      // The handler is stored here before the proxykey135 lookup below reads it back, so the same
      // instance reaches finalizeRouter.
      context.putValue("proxykey135", recorder.createGracefulShutdownHandler());
      Object mainRouter = context.getValue("proxykey62");
      Object frameworkRouter = context.getValue("proxykey133");
      // proxykey62 is the main router from preinitializeRouter and proxykey133 the framework
      // router from initializeRouter; "/q/" is the prefix passed for the framework router.
      recorder.mountFrameworkRouter((RuntimeValue)mainRouter, (RuntimeValue)frameworkRouter, "/q/");
      // Each filter pairs a handler fetched from the context with a priority: proxykey32 gets 200,
      // proxykey43 gets 100 and the CORS handler gets 300. The capacity of 3 matches the three
      // filters added.
      List filters = new ArrayList(3);
      Filters.SimpleFilter firstFilter = new Filters.SimpleFilter();
      firstFilter.setHandler((Handler)(context.getValue("proxykey32")));
      firstFilter.setPriority(200);
      Filters.SimpleFilter secondFilter = new Filters.SimpleFilter();
      secondFilter.setHandler((Handler)(context.getValue("proxykey43")));
      secondFilter.setPriority(100);
      Filters.SimpleFilter corsFilter = new Filters.SimpleFilter();
      corsFilter.setHandler((Handler)(context.getValue("proxykey47")));
      corsFilter.setPriority(300);
      filters.add(firstFilter);
      filters.add(secondFilter);
      filters.add(corsFilter);
      LiveReloadConfig liveReloadConfig = Config.LiveReloadConfig_2;
      Optional emptyOptional = Optional.empty();
      HttpConfiguration httpConfiguration = Config.HttpConfiguration_2;
      ShutdownConfig shutdownConfig = Config.ShutdownConfig;
      Object beanContainer = context.getValue("proxykey122");
      Object consumer = context.getValue("proxykey125");
      Object vertx = context.getValue("proxykey55");
      Object router = context.getValue("proxykey62");
      Object mutinyRouter = context.getValue("proxykey64");
      // valueOf resolves the constant by name; a name that is not a LaunchMode constant would
      // throw IllegalArgumentException.
      LaunchMode mode = LaunchMode.valueOf("NORMAL");
      Object gracefulShutdownFilter = context.getValue("proxykey135");
      Object executor = context.getValue("proxykey49");
      recorder.finalizeRouter((BeanContainer)beanContainer,
                              (Consumer)consumer,
                              filters,
                              (Supplier)vertx,
                              liveReloadConfig,
                              emptyOptional,
                              (RuntimeValue)router,
                              (RuntimeValue)mutinyRouter,
                              "/",
                              mode,
                              false,
                              null,
                              httpConfiguration,
                              (GracefulShutdownFilter)gracefulShutdownFilter,
                              shutdownConfig,
                              (Executor)executor);
    }
}
