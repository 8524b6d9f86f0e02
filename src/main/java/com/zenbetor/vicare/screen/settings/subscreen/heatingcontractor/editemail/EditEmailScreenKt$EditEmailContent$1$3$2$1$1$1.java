package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the primary email chip's change (setPrimaryEmail); it hands the new text to the listener's onPrimaryEmailChanged.
 * The receiver must be a EditEmailListener.
 */
public final class EditEmailScreenKt$EditEmailContent$1$3$2$1$1$1 extends FunctionReferenceImpl implements Function1 {
    public EditEmailScreenKt$EditEmailContent$1$3$2$1$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object email) {
        ((EditEmail.EditEmailListener) this.receiver).onPrimaryEmailChanged((String) email);
        return kotlin.Unit.INSTANCE;
    }
}
