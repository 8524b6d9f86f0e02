package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ToggleView;

/**
 * Bound reference that VitotrolProcedureBodyContent builds under the name
 * onConfirmationDialogClicked: invoking it with the dialog's flag calls setEnabled on the
 * ToggleView it was bound to, as VitotrolSoftwareUpdateProcedureScreen maps that action.
 */
public final class VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$3$1 extends FunctionReferenceImpl implements Function1 {
    public VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object show) {
        ((ToggleView) this.receiver).setEnabled((Boolean) show);
        return Unit.INSTANCE;
    }
}
