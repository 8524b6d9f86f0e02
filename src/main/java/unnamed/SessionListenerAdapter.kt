/*
 * Forwards each session change, including a null session, to the mapper function.
 */
package unnamed

import com.zenbetor.platform.auth.session.Session

class SessionListenerAdapter(val mapper: (Session?) -> Unit) : AuthManager.GatewayListener {

    override fun onSessionChanged(session: Session?) {
        mapper.invoke(session)
    }

}
