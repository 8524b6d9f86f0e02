/*
 * Keeps a current network status and pushes it to listeners whenever it changes. A default-network
 * callback is registered in onStart and unregistered in onPause; its onAvailable and onLost both
 * schedule a DispatchRunnable8 on the injected scheduler after 500 ms, and the constructor and
 * onStart each execute one right away. setStatusAndDispatch changes the status and notifies
 * listeners. The status starts as Connected, and a listener added later receives the current
 * status at once.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.network.NetworkManager;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;

public final class AndroidNetworkManager extends BaseManager implements NetworkManager {
    public static final TaggedLogger LOG;
    public final ConnectivityManager connectivityManager;
    public final PausableLifecycle lifecycle;
    /**
     * Copy-on-write list, so a dispatch loop iterates a snapshot and listeners added or removed
     * during a dispatch do not disturb it.
     */
    public final CopyOnWriteArrayList<NetworkManager.StatusListener> listeners;
    public final ConnectivityManager.NetworkCallback networkCallback;
    public final OneShotFlag registrationTracker;
    public final Scheduler scheduler;
    public NetworkManager.Status status;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("AndroidNNetworkManager");
    }

    public AndroidNetworkManager(PausableLifecycle pausableLifecycle, ConnectivityManager connectivityManager, Scheduler scheduler) {
        // Each getClass call throws NullPointerException on a null argument, so a missing
        // dependency fails the constructor before any field is set.
        pausableLifecycle.getClass();
        connectivityManager.getClass();
        scheduler.getClass();
        this.lifecycle = pausableLifecycle;
        this.connectivityManager = connectivityManager;
        this.scheduler = scheduler;
        this.listeners = new CopyOnWriteArrayList<>();
        this.status = NetworkManager.Status.Connected;
        this.registrationTracker = new OneShotFlag();
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public final void onAvailable(Network network) {
                network.getClass();
                AndroidNetworkManager manager = AndroidNetworkManager.this;
                // Work moves to the injected scheduler after 500 ms instead of running on the
                // callback's own thread; each callback schedules its own delayed run.
                manager.scheduler.schedule(new DispatchRunnable8(manager, 0), 500L, TimeUnit.MILLISECONDS);
            }

            @Override
            public final void onLost(Network network) {
                network.getClass();
                AndroidNetworkManager manager = AndroidNetworkManager.this;
                // Loss takes the same path as availability, with the same runnable and delay, so
                // nothing here sets a status directly.
                manager.scheduler.schedule(new DispatchRunnable8(manager, 0), 500L, TimeUnit.MILLISECONDS);
            }
        };
        // One immediate run at construction, before any network callback is registered.
        scheduler.execute(new DispatchRunnable8(this, 0));
        pausableLifecycle.addListener(this);
    }

    /**
     * Logs every call but dispatches only on a change: setting Connected while already Connected
     * notifies nobody, while another status updates the field first and then calls each listener
     * in list order on the caller's thread.
     */
    public final void setStatusAndDispatch(NetworkManager.Status status) {
        String str = "setStatus: " + status;
        Object[] objArr = new Object[0];
        TaggedLogger taggedLogger = LOG;
        taggedLogger.debug(str, objArr);
        if (status != this.status) {
            this.status = status;
            Iterator<NetworkManager.StatusListener> it = this.listeners.iterator();
            it.getClass();
            while (it.hasNext()) {
                NetworkManager.StatusListener listener = it.next();
                taggedLogger.debug("dispatchStatusChange: dispatching: " + status + " to: " + listener);
                listener.onNetworkStatusChanged(status);
            }
        }
    }

    @Override
    public final void onStart() {
        // The flag is marked after registering so onPause can pair it with one unregister.
        this.connectivityManager.registerDefaultNetworkCallback(this.networkCallback);
        this.registrationTracker.tryMark();
        // A second immediate run right after registration, in addition to the one from the
        // constructor.
        this.scheduler.execute(new DispatchRunnable8(this, 0));
    }

    @Override
    public final boolean isConnected() {
        return this.status == NetworkManager.Status.Connected;
    }

    @Override
    public final NetworkManager.Status getStatus() {
        return this.status;
    }

    @Override
    public final void onPause() {
        // Unregisters only when consume() returns true; otherwise it reports a failure instead
        // of calling unregister.
        if (this.registrationTracker.consume()) {
            this.connectivityManager.unregisterNetworkCallback(this.networkCallback);
        } else {
            CompatUtils2.failWith("Trying to unregister networkCallback which was not registered!", LOG);
        }
    }

    @Override
    public final void onDestroy() {
        // Only detaches from the lifecycle; the network callback is unregistered in onPause, not
        // here.
        this.lifecycle.removeListener(this);
    }

    @Override
    public final void addStatusListener(NetworkManager.StatusListener listener) {
        listener.getClass();
        // addIfAbsent returns false for a listener already in the list, so a duplicate is neither
        // added again nor sent the current status.
        if (this.listeners.addIfAbsent(listener)) {
            String str = "addNetworkListener: dispatching: " + this.status + " to: " + listener;
            Object[] objArr = new Object[0];
            LOG.debug(str, objArr);
            // The new listener is called synchronously on the caller's thread.
            listener.onNetworkStatusChanged(this.status);
        }
    }

    @Override
    public final void removeStatusListener(NetworkManager.StatusListener listener) {
        listener.getClass();
        this.listeners.remove(listener);
    }
}
