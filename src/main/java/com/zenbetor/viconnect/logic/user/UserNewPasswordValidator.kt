package com.zenbetor.viconnect.logic.user

/**
 * Checks a new account password against the password rules that the results name; the
 * registration's password step (CreateAccountPasswordPresenter) shows one message per result.
 *
 * Open gap: TooShort stands for a minimum length that nothing in this tree gives (no constant, no
 * resource text, no other account-password check), so no length is checked here and TooShort is
 * never returned until that number is known.
 */
object UserNewPasswordValidator {

    /** More than this many equal characters in a row break the repetition rule. */
    private const val MAX_REPETITIONS_IN_ROW = 2

    /**
     * The first rule that [password] breaks, in the order of [Result]: Empty for no text,
     * SameAsCurrent when it equals [current] (the password in use, null when there is none), then a
     * missing lower case letter, upper case letter, digit or special character (neither letter nor
     * digit), then more than two equal characters in a row; else Valid.
     */
    @JvmStatic
    fun validate(password: String, current: String?): Result = when {
        password.isEmpty() -> Result.Empty
        current != null && password == current -> Result.SameAsCurrent
        password.none { it.isLowerCase() } -> Result.MissingLowerCase
        password.none { it.isUpperCase() } -> Result.MissingUpperCase
        password.none { it.isDigit() } -> Result.MissingDigit
        password.all { it.isLetterOrDigit() } -> Result.MissingSpecialCharacter
        hasMoreThanTwoRepetitionsInRow(password) -> Result.MoreThanTwoRepetitionsInRow
        else -> Result.Valid
    }

    private fun hasMoreThanTwoRepetitionsInRow(password: String): Boolean {
        var run = 1
        for (i in 1 until password.length) {
            run = if (password[i] == password[i - 1]) run + 1 else 1
            if (run > MAX_REPETITIONS_IN_ROW) {
                return true
            }
        }
        return false
    }

    enum class Result {
        Valid,
        Empty,
        SameAsCurrent,
        TooShort,
        MissingLowerCase,
        MissingUpperCase,
        MissingDigit,
        MissingSpecialCharacter,
        MoreThanTwoRepetitionsInRow
    }
}
