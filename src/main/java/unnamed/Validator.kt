/*
 * Validators check a string and return Valid, or Invalid with an optional message.
 */
package unnamed

sealed interface Validator {
    fun validate(value: String): Result2

    sealed class Result2 {
        data object Valid : Result2()
        data class Invalid(val errorMessage: String?) : Result2()
    }
}
