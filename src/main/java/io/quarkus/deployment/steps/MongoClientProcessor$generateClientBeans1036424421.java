package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Generated extension recorder proxy.
 */
public class MongoClientProcessor$generateClientBeans1036424421 implements StartupTask {

    public MongoClientProcessor$generateClientBeans1036424421() {}

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MongoClientProcessor.generateClientBeans");
        deploy_0(startupContext, new Object[2]);
    }

    @SuppressWarnings("unchecked")
    public void deploy_0(StartupContext startupContext, Object[] returnValue) {
        // The same run-time config object that the MongodbConfig bean returns.
        returnValue[1] = io.quarkus.runtime.generated.Config.MongodbConfig;

        io.quarkus.mongodb.runtime.MongoClientRecorder recorder = new io.quarkus.mongodb.runtime.MongoClientRecorder();
        // The MongoClients bean must be in the component list, or the client cannot be created.
        returnValue[0] = recorder;

        // Creates the default client through the MongoClients bean, so the ArC container must be
        // running; the ReactiveMongoClient bean of the runtime synthetic bean step.
        startupContext.putValue("proxykey90", recorder.reactiveMongoClientSupplier("<default>", (io.quarkus.mongodb.runtime.MongodbConfig) returnValue[1]));
    }

}
