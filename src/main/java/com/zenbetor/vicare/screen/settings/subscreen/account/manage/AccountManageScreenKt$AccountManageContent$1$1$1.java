package com.zenbetor.vicare.screen.settings.subscreen.account.manage;

import unnamed.Dismissable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference for the delete-account row's click (deleteAccount); it runs the receiver's reloadData, as AccountManageContentAction1 does.
 * The receiver must be a Dismissable.
 */
public final class AccountManageScreenKt$AccountManageContent$1$1$1 extends FunctionReferenceImpl implements Function0 {
    public AccountManageScreenKt$AccountManageContent$1$1$1(int arity, Object boundReceiver, Class<?> owner, String name, String signature, int flags) {
        super(arity, boundReceiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke() {
        ((Dismissable) this.receiver).reloadData();
        return kotlin.Unit.INSTANCE;
    }
}
