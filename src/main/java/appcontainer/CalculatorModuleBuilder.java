/*
 * Wraps the start-up setup and its subscription owner, so the container builder can register the
 * setup's services on its own registrar. register reads only setup and leaves owner untouched.
 */
package appcontainer;

import bootstrap.ContainerSetup;

import registration.ServiceRegistrar;

import scopes.SubscriptionOwner;

/** Registers the services of the start-up setup: the module's, then the delegate's. */
public final class CalculatorModuleBuilder {
    public final ContainerSetup setup;
    public final SubscriptionOwner owner;

    public CalculatorModuleBuilder(ContainerSetup setup, SubscriptionOwner owner) {
        this.setup = setup;
        this.owner = owner;
    }

    public void register(ServiceRegistrar registrar) {
        setup.module.register(registrar);
        setup.callback.register(registrar);
    }
}
