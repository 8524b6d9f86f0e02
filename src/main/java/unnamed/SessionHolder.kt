package unnamed

import com.zenbetor.configuration.sharedprefs.SharedPrefsConfiguration
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.user.value.User

/**
 * Keeps the current session and the signed-in user, stored in the "USER_SETTINGS" configuration
 * under "KEY_USER" (the configuration name is not in the tree; chosen here).
 */
class SessionHolder(private val settings: FeatureFlagRepository) {

    var session: Session? = null

    val preferences: SharedPrefsConfiguration
        get() = settings.getConfiguration("USER_SETTINGS")

    fun saveUser(user: User) {
        preferences.putSerializable("KEY_USER", user)
    }
}
