package com.zenbetor.vicare.screen.settings.subscreen.account.edit

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.AccountEditNavigator

/**
 * The account edit rows' function references to the navigator: a no-argument callback that runs
 * the navigator action the reference names (editName, editEmail, changePassword, manageAccount;
 * navigateUp, the toolbar's up action, is the navigator's close).
 * A receiver of another type fails the cast.
 */
class AccountEditNavigatorReference(arity: Int, receiver: Any?, owner: Class<out Any>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function0<Any?> {
    override fun invoke() {
        val navigator = receiver as AccountEditNavigator
        when (name) {
            "editName" -> navigator.onEditNameClicked()
            "editEmail" -> navigator.onEditEmailClicked()
            "changePassword" -> navigator.onEditPasswordClicked()
            "manageAccount" -> navigator.onManageClicked()
            "navigateUp" -> navigator.onCloseClicked()
            else -> throw IllegalStateException("No navigator action " + name)
        }
    }
}
