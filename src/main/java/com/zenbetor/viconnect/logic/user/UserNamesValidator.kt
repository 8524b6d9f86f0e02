package com.zenbetor.viconnect.logic.user

/**
 * Checks a first name or surname a user typed in.
 */
object UserNamesValidator {

    /**
     * Letters of any script, combining marks, spaces and the punctuation names use (. , ' -).
     */
    private val allowedName = Regex("[\\p{L}\\p{M} .,'\\-]*")

    /**
     * Empty for blank text, ContainsForbiddenCharacters when any other character occurs, else
     * Valid.
     */
    @JvmStatic
    fun validate(name: String): Result = when {
        name.isBlank() -> Result.Empty
        !allowedName.matches(name) -> Result.ContainsForbiddenCharacters
        else -> Result.Valid
    }

    enum class Result {
        Valid,
        Empty,
        ContainsForbiddenCharacters
    }
}
