package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the save button (save); it runs the listener's onSavePressed.
 * The receiver must be a EditEmailListener.
 */
public final class EditEmailScreenKt$EditEmailContent$1$3$2$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public EditEmailScreenKt$EditEmailContent$1$3$2$1$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((EditEmail.EditEmailListener) this.receiver).onSavePressed();
        return kotlin.Unit.INSTANCE;
    }
}
