/*
 * The constructor takes all four parts at once, and the public final fields never change, so a
 * setup is fixed once built. The module builder registers services from its module and callback;
 * owner and options are carried along with them.
 */
package bootstrap;

import com.zenrolio.calculator.droidphone.application.DelegateCallback;

import core.CalculatorModule;

import scopes.SubscriptionOwner;

/** What the app's container is built from: the module's services and the delegate's. */
public final class ContainerSetup {
    public final SubscriptionOwner owner;
    public final ContainerOptions options;
    public final CalculatorModule module;
    public final DelegateCallback callback;

    public ContainerSetup(SubscriptionOwner owner, ContainerOptions options, CalculatorModule module,
                          DelegateCallback callback) {
        this.owner = owner;
        this.options = options;
        this.module = module;
        this.callback = callback;
    }
}
