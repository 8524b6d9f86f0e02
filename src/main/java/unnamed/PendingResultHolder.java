/*
 * Holds the current ListenerSession and an enabled flag, both guarded by this object's monitor.
 * clear disables the holder and releases the current session's registration key through the
 * ListenerManager. accept takes the key, clears it, and dispatches it to the GMS client along with
 * whether the holder was still enabled. setResult swaps in a new session.
 */
package unnamed;

import android.os.RemoteException;

public final class PendingResultHolder implements RemoteBiConsumer, ResultHolder {

    public ListenerSession session;

    public final ListenerManager client;

    public boolean enabled;

    public PendingResultHolder(ListenerManager client, ListenerSession session) {
        this.client = client;
        this.enabled = true;
        this.session = session;
    }

    @Override
    public final void clear() {
        ListenerSession.ListenerKey key;
        synchronized(this) {
            this.enabled = false;
            key = this.session.registrationKey;
        }

        if (key != null) {
            // The release runs after the synchronized block, so the ListenerManager call is made
            // without holding this monitor.
            this.client.release(key, 2441);
        }

    }

    @Override
    public final synchronized ListenerSession getResult() {
        return this.session;
    }

    @Override
    public final void setResult(ListenerSession newSession) {
        synchronized(this) {
            ListenerSession current = this.session;
            // The replaced session loses its registration key before the swap; passing the current
            // session again changes nothing.
            if (current != newSession) {
                current.registrationKey = null;
                this.session = newSession;
            }
        }

    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        EverestGmsClient gmsClient = (EverestGmsClient)clientObject;
        TaskResultSource resultSource = (TaskResultSource)sourceObject;
        ListenerSession.ListenerKey key;
        boolean wasEnabled = false;
        // The key and the enabled flag are read and the key cleared in one synchronized block, so
        // a second accept on the same session finds null.
        synchronized(this) {
            key = this.session.registrationKey;
            if (this.enabled) {
                wasEnabled = true;
            }

            this.session.registrationKey = null;
        }

        // The dispatch runs outside the lock; with no key, the task source is completed at once
        // with Boolean.FALSE.
        if (key != null) {
            gmsClient.dispatchListener(key, wasEnabled, resultSource);
        } else {
            resultSource.setResult(Boolean.FALSE);
        }

    }
}
