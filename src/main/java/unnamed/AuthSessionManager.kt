package unnamed

import com.zenbetor.platform.auth.session.Session
import io.reactivex.Single

/**
 * What a ManagedSession asks of the manager that owns it: the current session, the clock its
 * expiry is measured with, and a token refresh.
 */
interface AuthSessionManager {

    fun currentSession(): Session?

    fun clock(): TimeProvider

    fun refreshSession(session: ManagedSession): Single<ManagedSession>
}
