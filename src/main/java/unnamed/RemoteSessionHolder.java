/*
 * Tracks a connected CustomTabsSession for a work listener. onEvent stores the session and
 * notifies its remote service, and onStart clears it.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteSessionHolder implements WorkListener {
    public CustomTabsSession boundService;
    public ServiceConnectionListener listener;

    @Override
    public final void onEvent(CustomTabsSession service) {
        this.boundService = service;
        try {
            // The session is stored before the remote call. A RemoteException is swallowed, so
            // boundService still points to the session even if the notify fails.
            service.remoteService.notifyConnected();
        } catch (RemoteException e) {
            // ignored
        }
    }

    @Override
    public final void onStart() {
        // Clears the session reference at the start, so nothing from an earlier connection is
        // kept.
        this.boundService = null;
    }
}
