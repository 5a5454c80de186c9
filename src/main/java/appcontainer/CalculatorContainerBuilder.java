/*
 * The constructor gathers all registrations into one ServiceRegistrar and stores the built
 * container in the inherited scope. So scope is set once construction ends.
 */
package appcontainer;

import builders.ContainerBuilder;

import com.zenrolio.calculator.droidphone.application.ActivityScopeModule;

import registration.ServiceRegistrar;

/** Builds the app's container from the start-up setup and the attaching activity. */
public final class CalculatorContainerBuilder extends ContainerBuilder {
    public CalculatorContainerBuilder(CalculatorModuleBuilder builder, ActivityScopeModule activityModule) {
        ServiceRegistrar registrar = new ServiceRegistrar();
        // The start-up services register before the activity's ones, on the same registrar.
        builder.register(registrar);
        activityModule.register(registrar);
        this.scope = new Scope(registrar.build());
    }
}
