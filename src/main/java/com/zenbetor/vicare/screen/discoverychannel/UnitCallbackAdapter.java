/*
 * Zero-argument wrapper that calls the held Function0<Unit> on each invoke and returns
 * Unit.INSTANCE itself.
 */
package com.zenbetor.vicare.screen.discoverychannel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitCallbackAdapter implements Function0 {
    public final Function0<Unit> callback;

    public UnitCallbackAdapter(Function0<Unit> function0) { this.callback = function0; }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
