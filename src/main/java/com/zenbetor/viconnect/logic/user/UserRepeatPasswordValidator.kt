package com.zenbetor.viconnect.logic.user

/**
 * The outcomes of checking a repeated password against the password: Empty when no repeat is
 * typed, Different when it does not equal the password, else Valid (CreateAccountPasswordPresenter
 * tells them apart itself).
 */
object UserRepeatPasswordValidator {

    enum class Result {
        Valid,
        Empty,
        Different
    }
}
