package com.zenbetor.vicare.screen.info.softwareupdate.notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SoftwareUpdateNoticeView;

/**
 * Bound reference that SoftwareUpdateNoticeContent builds under the name onDialogTryAgainClicked:
 * invoking it calls onFailureDialogDismissed with its argument on the SoftwareUpdateNoticeView it
 * was bound to, the action SoftwareUpdateNoticeContent passes in that position.
 */
public final class SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$4$1 extends FunctionReferenceImpl implements Function1 {
    public SoftwareUpdateNoticeScreenKt$SoftwareUpdateNoticeScreen$1$4$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object value) {
        ((SoftwareUpdateNoticeView) this.receiver).onFailureDialogDismissed((SoftwareUpdateNotice.NoticeFailureDialogType) value);
        return Unit.INSTANCE;
    }
}
