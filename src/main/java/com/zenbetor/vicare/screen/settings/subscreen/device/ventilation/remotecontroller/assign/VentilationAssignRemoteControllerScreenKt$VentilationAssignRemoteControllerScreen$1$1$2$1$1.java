/*
 * Wraps a listener method as a no-argument Kotlin function so a button can take it as its click
 * callback; FunctionReferenceImpl keeps the receiver, and invoke reads it back on each call.
 */
package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the add-component button; it calls the listener's onAddComponentClick.
 * The receiver must be a VentilationAssignRemoteController.Listener.
 */
public final class VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$1$1 extends FunctionReferenceImpl implements Function0 {
    /**
     * All six values go unchanged to FunctionReferenceImpl, which stores them; invoke later reads
     * the bound receiver from it.
     */
    public VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    /**
     * The receiver is cast on every call, so a wrong receiver type fails with ClassCastException
     * only when the button is clicked, not when this is built.
     */
    @Override
    public Object invoke() {
        ((VentilationAssignRemoteController.Listener) this.receiver).onAddComponentClick();
        // Function0 must return a value, so Unit is returned after the call.
        return kotlin.Unit.INSTANCE;
    }
}
