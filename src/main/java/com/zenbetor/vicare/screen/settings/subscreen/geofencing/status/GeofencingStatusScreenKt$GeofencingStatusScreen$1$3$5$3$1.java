package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ScreenCallbacks8;

/**
 * Bound reference for the undo button; it calls the callbacks' onUndoClicked.
 * The receiver must be a ScreenCallbacks8.
 */
public final class GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$3$1 extends FunctionReferenceImpl implements Function0 {
    public GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ScreenCallbacks8) this.receiver).onUndoClicked();
        return kotlin.Unit.INSTANCE;
    }
}
