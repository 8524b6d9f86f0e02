package com.zenbetor.vicare.screen.info.softwareupdate.postpone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.PostponeActions;

/**
 * Bound reference that SoftwareUpdatePostponeContent builds under the name onDialogCancelClicked:
 * invoking it calls clearLoading on the PostponeActions it was bound to, the action
 * SoftwareUpdatePostponeContent passes in that position.
 */
public final class SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$5$1 extends FunctionReferenceImpl implements Function0 {
    public SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$5$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((PostponeActions) this.receiver).clearLoading();
        return Unit.INSTANCE;
    }
}
