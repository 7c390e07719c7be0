/*
 * During static init, builds the Mongo client support supplier from empty lists and stores it
 * under proxykey71 for a later step to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class MongoClientProcessor$build1262404566 implements StartupTask {

    public MongoClientProcessor$build1262404566() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.build");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        java.util.ArrayList emptyList = new java.util.ArrayList();
        // One list object is passed for all five list arguments, so adding to it would change them
        // all.
        returnValue[1] = emptyList;

        io.quarkus.mongodb.runtime.MongoClientRecorder recorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        returnValue[0] = recorder;

        // No codec providers, discriminators, command or pool listeners; SSL support stays enabled.
        startupContext.putValue("proxykey71", recorder.mongoClientSupportSupplier((java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1], (java.util.List) returnValue[1], false));
    }

}
