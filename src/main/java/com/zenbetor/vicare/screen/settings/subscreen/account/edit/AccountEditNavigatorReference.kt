package com.zenbetor.vicare.screen.settings.subscreen.account.edit

import unnamed.AccountEditNavigator

/**
 * The account edit rows' function references to the navigator: a no-argument callback that runs
 * the navigator action the reference names (editName, editEmail, changePassword, manageAccount;
 * navigateUp, the toolbar's up action, is the navigator's close).
 * A receiver of another type fails the cast.
 */
class AccountEditNavigatorReference(arity: Int, receiver: kotlin.Any?, owner: java.lang.Class<out kotlin.Any>, name: String, signature: String, flags: Int) :

    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),

    kotlin.jvm.functions.Function0<kotlin.Any?> {

    override fun invoke() {

        val _this = receiver as AccountEditNavigator

        when (name) {
            "editName" -> _this.onEditNameClicked()
            "editEmail" -> _this.onEditEmailClicked()
            "changePassword" -> _this.onEditPasswordClicked()
            "manageAccount" -> _this.onManageClicked()
            "navigateUp" -> _this.onCloseClicked()
            else -> throw IllegalStateException("No navigator action " + name)
        }
    }

}
