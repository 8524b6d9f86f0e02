package unnamed

import com.zenbetor.platform.auth.session.Session
import com.zenbetor.viconnect.logic.installation.value.Gateway
import com.zenbetor.viconnect.logic.installation.value.InstallationGatewayPair
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The signed-in user's session as CtaManager reads it: the selected installation and its gateway,
 * the current user, and the session's invalidation and end.
 */
interface SessionManager {

    fun registerObserver(listener: SessionListener)

    /** The selected installation and gateway pair; empty while none is selected. */
    fun observeInstallation(): Maybe<InstallationGatewayPair>

    /** The gateway of the given pair; empty when it is not known. */
    fun observeGateway(pair: InstallationGatewayPair): Maybe<Gateway>

    fun getCurrentUser(): Single<User>

    interface SessionListener {
        /** The session's data is no longer current. */
        fun onInvalidate()

        /** The session ended (signed out); the ended session, if known. */
        fun onSessionEnded(session: Session?)
    }
}
