package com.zenbetor.vicare.screen.info.softwareupdate.vitotrol.procedure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.ToggleView;

/**
 * Bound reference that VitotrolProcedureBodyContent builds under the name onNextClicked: invoking it calls hide on the
 * ToggleView it was bound to, as VitotrolSoftwareUpdateProcedureScreen maps that action.
 */
public final class VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$2$1 extends FunctionReferenceImpl implements Function0 {
    public VitotrolSoftwareUpdateProcedureScreenKt$VitotrolSoftwareUpdateProcedureScreen$1$2$2$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ToggleView) this.receiver).hide();
        return Unit.INSTANCE;
    }
}
