/*
 * Registers the runtime-initialized synthetic beans with an ArcRecorder. deploy_0 first wraps the
 * RuntimeValues stored under proxykey62 and proxykey64 as suppliers. It then collects twelve
 * shared startup values into a map keyed by bean identifier and passes that map to
 * initRuntimeSupplierBeans. Several entries come from keys that other tasks here store:
 * proxykey55, proxykey58 and proxykey59 come from VertxCoreProcessor.build, so this task has to
 * run after that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime_975230615() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        // Slot 0 holds the recorder, and slots 1 and 2 both hold the same bean map, which is why
        // the array has three slots.
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        returnValue[0] = recorder;

        // These two puts must come before the map is filled, because the two Router entries below
        // read proxykey116 and proxykey115 back from the context.
        startupContext.putValue("proxykey115", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey62")));
        startupContext.putValue("proxykey116", recorder.createSupplier((io.quarkus.runtime.RuntimeValue) startupContext.getValue("proxykey64")));

        java.util.HashMap beans = new java.util.HashMap();
        returnValue[1] = beans;

        beans.put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", startupContext.getValue("proxykey59"));
        beans.put("io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", startupContext.getValue("proxykey90"));
        beans.put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey55"));
        beans.put("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey116"));
        beans.put("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey74"));
        beans.put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey57"));
        beans.put("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey115"));
        beans.put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey41"));
        // Unlike the other entries, this value comes from the context's raw command-line-arguments
        // key rather than a proxykey.
        beans.put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args"));
        beans.put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", startupContext.getValue("proxykey58"));
        beans.put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey66"));
        beans.put("io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey68"));

        returnValue[2] = beans;

    // The map is read back from slot 2, which holds the same HashMap as slot 1, so all twelve
    // entries put above reach the recorder.
    recorder.initRuntimeSupplierBeans((java.util.Map) returnValue[2]);

    }

}
