/*
 * Registers two static-init synthetic beans. deploy_0 builds a map from the context values under
 * proxykey113 and proxykey71, keyed by bean identifier, and hands it to a new ArcRecorder's
 * initStaticSupplierBeans; nothing is written back to the context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[3]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // Here the map is built before the recorder exists. The map never uses the recorder, so
        // this order, unlike the runtime bean step, changes nothing.
        java.util.HashMap beans = new java.util.HashMap();
        returnValue[1] = beans;

        beans.put("io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey113"));
        beans.put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", startupContext.getValue("proxykey71"));

        returnValue[2] = beans;

        io.quarkus.arc.runtime.ArcRecorder recorder = new io.quarkus.arc.runtime.ArcRecorder();
        returnValue[0] = recorder;

        recorder.initStaticSupplierBeans((java.util.Map) returnValue[2]);
    }

}
