/*
 * Passes a changed session's identifier to the view's showError; a null session or a null
 * identifier leads to no call.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;

public final class SessionCallback implements SessionGateway.GatewayListener {
    public final EditVolumePriceView view;

    public SessionCallback(EditVolumePriceView editVolumePriceView) {
        this.view = editVolumePriceView;
    }

    @Override
    public final void onSessionChanged(Session session) {
        String identifier;
        if (session != null) {
            identifier = session.getIdentifier();
        } else {
            identifier = null;
        }
        if (identifier != null) {
            this.view.showError(identifier);
        }
    }
}
