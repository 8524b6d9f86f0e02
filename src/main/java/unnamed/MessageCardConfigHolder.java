/*
 * Caches a message card configuration and drops it when the component pauses or a non-null session
 * arrives.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.design.compose.ui.messagecard.MessageCardConfiguration;

public final class MessageCardConfigHolder extends BaseManager implements AuthManager.GatewayListener {
    public MessageCardConfiguration messageCard;

    @Override
    public final void onSessionChanged(Session session) {
        // A null session keeps the cached card.
        if (session != null) {
            this.messageCard = null;
        }
    }

    @Override
    public final void onPause() {
        this.messageCard = null;
    }
}
