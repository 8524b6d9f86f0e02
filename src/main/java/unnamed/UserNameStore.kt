package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Keeps the user name of the last successful login, so the login form can offer it again.
 */
class UserNameStore(context: Context) {

    companion object {
        private const val PREFERENCES_NAME = "login"
        private const val KEY_LAST_USER_NAME = "last_user_name"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    // An empty string when no login has succeeded yet.
    fun lastUserName(): String = preferences.getString(KEY_LAST_USER_NAME, null) ?: ""

    fun save(userName: String) {
        preferences.edit().putString(KEY_LAST_USER_NAME, userName).apply()
    }
}
