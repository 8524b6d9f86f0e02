package com.zenbetor.vicare.screen.vitotrolfirmware.manualinput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound function reference that passes the new password text to the listener's onPasswordChanged; a receiver of another type fails the cast.
 */
public final class ManualInputScreenKt$ManualInputContent$2$1$1$2$1 extends FunctionReferenceImpl implements Function1 {
    public ManualInputScreenKt$ManualInputContent$2$1$1$2$1(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        ((ManualInput.Listener) this.receiver).onPasswordChanged((String) value);
        return Unit.INSTANCE;
    }
}
