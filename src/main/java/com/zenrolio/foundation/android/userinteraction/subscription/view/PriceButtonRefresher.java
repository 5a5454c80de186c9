/*
 * A function reference bound to a PriceButton receiver: invoke casts its argument to
 * PriceButton.State.Ready, passes it to the receiver's applyState, and returns Unit. Any other
 * argument type, or a receiver that is not a PriceButton, fails with ClassCastException.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;

public final class PriceButtonRefresher extends FunctionReference implements Function1 {
    public PriceButtonRefresher(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        PriceButton.State.Ready state = (PriceButton.State.Ready) p0;
        PriceButton priceButton = (PriceButton) this.receiver;
        priceButton.applyState(state);
        return Unit.INSTANCE;
    }
}
