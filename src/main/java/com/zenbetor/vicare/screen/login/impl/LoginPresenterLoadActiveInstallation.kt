/*
 * Adapts the presenter's loadInstallation to a one-argument function: invoke casts its argument to
 * a Single and calls loadInstallation on the bound receiver, so the receiver must be a
 * LoginScreenPresenter and the argument a Single, or a ClassCastException is thrown.
 */
package com.zenbetor.vicare.screen.login.impl

import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.LoginScreenPresenter
import io.reactivex.Single

// Bound function reference that forwards to the presenter's loadInstallation.
internal class LoginPresenterLoadActiveInstallation(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val contractor = p1 as Single<*>
        return (receiver as LoginScreenPresenter).loadInstallation(contractor)
    }
}
