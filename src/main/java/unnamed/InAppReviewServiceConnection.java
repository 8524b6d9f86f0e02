/*
 * Holds the state for one bound connection to a named review service: the binder, service
 * interface, queued tasks and pending callbacks. Handler threads are shared across instances
 * through a static map keyed by service name. When the binder dies, every pending callback is
 * failed with a RemoteException and the set is cleared, both under the instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewServiceConnection {
    /**
     * Shared by all instances. It maps a service name to the handler whose looper runs on that
     * name's own thread.
     */
    public static final HashMap handlerThreads = new HashMap();
    public boolean bound;
    public ReviewServiceBinder binder;
    public final ServiceCallbacks callbacks;
    public final Context context;
    public final WeakReference callbackReference;
    public ReviewService serviceInterface;
    public final DeathRecipientCallback deathRecipient = new DeathRecipientCallback(this, 0);
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public final String serviceName;
    public final Intent serviceIntent;
    public final ArrayList queuedTasks = new ArrayList();
    public final HashSet pendingCallbacks = new HashSet();
    public final Object lock = new Object();

    public InAppReviewServiceConnection(Context context, ServiceCallbacks callbacks, Intent intent) {
        this.context = context;
        this.callbacks = callbacks;
        this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.serviceIntent = intent;
        // Starts as a weak reference holding nothing.
        this.callbackReference = new WeakReference(null);
    }

    public final Handler getHandler() {
        HashMap hashMap = handlerThreads;
        Handler handler;
        // Locking the shared map ensures that racing callers with the same service name create and
        // start only one HandlerThread.
        synchronized (hashMap) {
            String str = this.serviceName;
            if (!hashMap.containsKey(str)) {
                // The thread is named after the service and given priority 10. It is started
                // before its looper is taken, because getLooper waits for a started thread.
                HandlerThread handlerThread = new HandlerThread(this.serviceName, 10);
                handlerThread.start();
                hashMap.put(this.serviceName, new Handler(handlerThread.getLooper()));
            }
            handler = (Handler) hashMap.get(this.serviceName);
        }
        return handler;
    }

    public final void failPendingRequests() {
        // Failing and clearing under the same lock keeps a callback added meanwhile from being
        // cleared without being failed.
        synchronized (this.lock) {
            for (PendingRequest pendingRequest : (HashSet<PendingRequest>) this.pendingCallbacks) {
                // Each request receives its own exception whose message is the service name
                // followed by " : Binder has died.".
                pendingRequest.fail(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
            }
            this.pendingCallbacks.clear();
        }
    }
}
