package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.controlmode.editmultiple.picker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.RoomControlModeView;

/**
 * Bound reference for the picker's next button; it calls the view model's next.
 * The receiver must be a RoomControlModeView.
 */
public final class ControlModePickerScreenKt$ControlModePickerModeContent$2$1$2$2$1 extends FunctionReferenceImpl implements Function0 {
    public ControlModePickerScreenKt$ControlModePickerModeContent$2$1$2$2$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((RoomControlModeView) this.receiver).next();
        return kotlin.Unit.INSTANCE;
    }
}
