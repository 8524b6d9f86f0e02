package com.zenbetor.vicare.screen.info.softwareupdate.postpone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.PostponeActions;

/**
 * Bound reference that SoftwareUpdatePostponeContent builds under the name navigateUp: invoking it
 * calls onDismiss on the PostponeActions it was bound to, the action SoftwareUpdatePostponeContent
 * passes in that position.
 */
public final class SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$1$1 extends FunctionReferenceImpl implements Function0 {
    public SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((PostponeActions) this.receiver).onDismiss();
        return Unit.INSTANCE;
    }
}
