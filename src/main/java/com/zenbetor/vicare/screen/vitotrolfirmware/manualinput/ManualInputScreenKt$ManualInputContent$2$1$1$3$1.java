package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference that passes the Confirm click to the listener's onConfirm; a receiver of another type fails the cast.
 */
public final class ManualInputScreenKt$ManualInputContent$2$1$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public ManualInputScreenKt$ManualInputContent$2$1$1$3$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((ManualInput.Listener) this.receiver).onConfirm();
        return Unit.INSTANCE;
    }
}
