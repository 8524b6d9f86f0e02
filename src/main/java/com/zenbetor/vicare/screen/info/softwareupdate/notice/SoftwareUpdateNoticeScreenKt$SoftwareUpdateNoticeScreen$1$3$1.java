package com.zenbetor.vicare.screen.info.softwareupdate.notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SoftwareUpdateNoticeView;

/**
 * Bound reference that SoftwareUpdateNoticeContent builds under the name onConfirmClicked:
 * invoking it calls refresh on the SoftwareUpdateNoticeView it was bound to, the action
 * SoftwareUpdateNoticeContent passes in that position.
 */
public final class SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$3$1 extends FunctionReferenceImpl implements Function0 {
    public SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$3$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((SoftwareUpdateNoticeView) this.receiver).refresh();
        return Unit.INSTANCE;
    }
}
