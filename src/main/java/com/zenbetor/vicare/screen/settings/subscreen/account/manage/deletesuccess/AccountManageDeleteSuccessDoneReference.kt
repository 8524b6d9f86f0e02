package com.zenbetor.vicare.screen.settings.subscreen.account.manage.deletesuccess

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountManageDeleteSuccessCallbacks

/**
 * The done button's bound reference to the screen's callbacks (AccountManageDeleteSuccessContent):
 * runs openAppActivity. A receiver of another type fails the cast.
 */
class AccountManageDeleteSuccessDoneReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? {
        (receiver as AccountManageDeleteSuccessCallbacks).openAppActivity()
        return Unit
    }
}
