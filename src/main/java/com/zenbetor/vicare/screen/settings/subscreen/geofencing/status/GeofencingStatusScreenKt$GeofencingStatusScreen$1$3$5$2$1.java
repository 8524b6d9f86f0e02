package com.zenbetor.vicare.screen.settings.subscreen.geofencing.status;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ScreenCallbacks8;

/**
 * Bound reference for the switch-to-home-mode button; it calls the callbacks' onSwitchToHomeModeClicked.
 * The receiver must be a ScreenCallbacks8.
 */
public final class GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$2$1 extends FunctionReferenceImpl implements Function0 {
    public GeofencingStatusScreenKt$GeofencingStatusScreen$1$3$5$2$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ScreenCallbacks8) this.receiver).onSwitchToHomeModeClicked();
        return kotlin.Unit.INSTANCE;
    }
}
