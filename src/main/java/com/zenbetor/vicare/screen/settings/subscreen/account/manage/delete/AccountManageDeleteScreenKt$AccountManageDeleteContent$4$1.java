package com.zenbetor.vicare.screen.settings.subscreen.account.manage.delete;

import unnamed.ConnectionSession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the confirmation dialog's cancel button (deleteAccountCanceled again); it runs the receiver's onErrorCode, as AccountManageDeleteContentAction5 does.
 * The receiver must be a ConnectionSession.
 */
public final class AccountManageDeleteScreenKt$AccountManageDeleteContent$4$1 extends FunctionReferenceImpl implements Function0 {
    public AccountManageDeleteScreenKt$AccountManageDeleteContent$4$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((ConnectionSession) this.receiver).onErrorCode();
        return kotlin.Unit.INSTANCE;
    }
}
