/*
 * Lists the beans that the container serves in this program and hands them to ArC as one
 * Components value. Most entries are class beans built by reflection, or synthetic beans whose
 * instances come from suppliers that recorded steps stored in ArcRecorder.supplierMap. The config
 * roots come from the generated Config fields or from the MicroProfile ConfigProvider. Every entry
 * is a singleton except CurrentVertxRequest, which is request scoped and reached through a proxy
 * that looks up the current request's instance on each call.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.mongodb.runtime.MongoClientSupport;
import io.quarkus.mongodb.runtime.MongoClients;
import io.quarkus.mongodb.runtime.MongodbConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.smallrye.health.AsyncHealthCheckFactory;
import io.smallrye.health.SmallRyeHealthReporter;
import io.smallrye.health.registry.LivenessHealthRegistry;
import io.smallrye.health.registry.ReadinessHealthRegistry;
import io.smallrye.health.registry.StartupHealthRegistry;
import io.smallrye.health.registry.WellnessHealthRegistry;
import io.vertx.ext.web.RoutingContext;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.List;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.openapi.OASFilter;

/**
 * The beans that the recorded handlers and recorders look up in ArC, found by ArC through
 * META-INF/services.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Each call builds a fresh list, so each SetupBean and its type and qualifier sets are created
     * anew.
     */
    @Override
    public Components getComponents() {
        // A synthetic identifier must equal the key under which a recorded step stored its
        // supplier, or SetupBean.synthetic finds no supplier when the bean is first created. The
        // MongodbConfig supplier reads Config.MongodbConfig only at first creation, so that bean
        // must not be created before the run-time config is read.
        List<InjectableBean<?>> beans = List.of(
                SetupBean.of(SmallRyeHealthReporter.class),
                SetupBean.of(AsyncHealthCheckFactory.class),
                SetupBean.of(LivenessHealthRegistry.class),
                SetupBean.of(ReadinessHealthRegistry.class),
                SetupBean.of(WellnessHealthRegistry.class),
                SetupBean.of(StartupHealthRegistry.class),
                SetupBean.of(MongoClients.class),
                SetupBean.synthetic(MongoClientSupport.class,
                        "io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c"),
                new SetupBean<>(MongodbConfig.class, MongodbConfig.class.getName(), () -> Config.MongodbConfig),
                SetupBean.of(OpenApiDocumentService.class),
                SetupBean.synthetic(OASFilter.class,
                        "org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c"),
                new SetupBean<>(org.eclipse.microprofile.config.Config.class, "org.eclipse.microprofile.config.Config",
                        ConfigProvider::getConfig),
                new SetupBean<>(CurrentVertxRequest.class, CurrentVertxRequest.class.getName(), CurrentVertxRequest::new) {
                    // Replaces the singleton scope that SetupBean gives every other entry.
                    @Override
                    public Class<? extends Annotation> getScope() {
                        return RequestScoped.class;
                    }

                    // The client proxy: each call goes to the instance of the active request context.
                    @Override
                    public CurrentVertxRequest get(CreationalContext<CurrentVertxRequest> creationalContext) {
                        // Captures the bean, since inside the anonymous proxy class this would
                        // name the proxy.
                        SetupBean<CurrentVertxRequest> bean = this;
                        return new CurrentVertxRequest() {
                            CurrentVertxRequest delegate() {
                                // The request context keeps one instance per request and creates
                                // it through create, that is CurrentVertxRequest::new. The proxy
                                // keeps no routing context of its own.
                                return Arc.container().getActiveContext(RequestScoped.class).get(bean, new CreationalContextImpl<>(bean));
                            }

                            @Override
                            public RoutingContext getCurrent() {
                                return delegate().getCurrent();
                            }

                            @Override
                            public CurrentVertxRequest setCurrent(RoutingContext current) {
                                return delegate().setCurrent(current);
                            }
                        };
                    }
                });
        // Only the bean list is filled; the other three collections are empty.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptyMap());
    }
}
