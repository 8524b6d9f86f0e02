package unnamed

import android.util.Patterns

/**
 * Checks an entered email address against the platform's address pattern; null never matches.
 */
object EmailValidator {
    @JvmStatic
    fun isValid(email: CharSequence?): Boolean {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }
}
