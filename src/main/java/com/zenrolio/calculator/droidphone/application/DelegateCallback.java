/*
 * Pairs an int kind with a calculator delegate. register forwards the registrar to the delegate's
 * registerServices, so the delegate adds its own bindings; kind is only stored for callers to
 * read.
 */
package com.zenrolio.calculator.droidphone.application;

import registration.ServiceRegistrar;

/** Hands the registrar to the delegate, so that it binds its own services into the container. */
public final class DelegateCallback {
    public final int kind;
    public final CalculatorApplicationDelegateBase delegate;

    public DelegateCallback(int kind, CalculatorApplicationDelegateBase delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public void register(ServiceRegistrar registrar) {
        delegate.registerServices(registrar);
    }
}
