package com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.remotecontroller.assign;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for a controller row; it hands the row's device id to the listener's onControllerSelected.
 * The receiver must be a VentilationAssignRemoteController.Listener.
 */
public final class VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$3$1 extends FunctionReferenceImpl implements Function1 {
    public VentilationAssignRemoteControllerScreenKt$VentilationAssignRemoteControllerScreen$1$1$2$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object componentId) {
        ((VentilationAssignRemoteController.Listener) this.receiver).onControllerSelected((String) componentId);
        return kotlin.Unit.INSTANCE;
    }
}
