package com.zenbetor.vicare.screen.info.softwareupdate.postpone;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.PostponeActions;

/**
 * Bound reference that SoftwareUpdatePostponeContent builds under the name onDateChanged: invoking
 * it calls onDateSelected with its argument on the PostponeActions it was bound to, the action
 * SoftwareUpdatePostponeContent passes in that position.
 */
public final class SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$2$1 extends FunctionReferenceImpl implements Function1 {
    public SoftwareUpdatePostponeScreenKt$SoftwareUpdatePostponeScreen$1$2$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((PostponeActions) this.receiver).onDateSelected((Instant) value);
        return Unit.INSTANCE;
    }
}
