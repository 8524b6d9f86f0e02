/*
 * Volley-style request queue. The add method tags each request with this queue, records it in the
 * current set under a lock, and numbers it from an atomic counter. It then marks the request,
 * notifies the finished listeners, and puts it on the cache or network priority queue according to
 * shouldCache. Listener notification always holds the lock on the listener list.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue2 {
    public com.android.volley.b cache;
    public final PriorityBlockingQueue<Request<?>> cacheQueue = new PriorityBlockingQueue<>();
    public final RequestNetwork network;
    public final RequestDelivery delivery;
    public final VolleyResponseDelivery responseDelivery;
    public final PriorityBlockingQueue<Request<?>> networkQueue = new PriorityBlockingQueue<>();
    /**
     * Gives each request a sequence number in add; incrementAndGet means the first request gets 1.
     */
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    public final HashSet<Request<?>> currentRequests = new HashSet<>();
    public final ArrayList<RequestFinishedListener> finishedListeners = new ArrayList<>();
    public final ArrayList<LegacyRequestFinishedListener<?>> requestFinishedListeners = new ArrayList<>();
    /**
     * Fixed array of four dispatcher slots.
     */
    public final com.android.volley.c[] networkDispatchers = new com.android.volley.c[4];

    @Deprecated
    public interface LegacyRequestFinishedListener<T> {
        void onRequestFinished();
    }

    public interface RequestFinishedListener {
        void onRequestFinished();
    }

    public RequestQueue2(RequestNetwork network, RequestDelivery delivery) {
        this.network = network;
        this.delivery = delivery;
        // The delivery wraps a Handler bound to the main looper.
        this.responseDelivery = new VolleyResponseDelivery(new Handler(Looper.getMainLooper()));
    }

    public final void add(Request request) {
        request.setRequestQueue(this);
        // HashSet is not thread-safe, so adds are guarded by the set's own monitor.
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        finish(request, 0);
        // A caching request goes only to the cache queue and a non-caching one only to the network
        // queue; both are priority queues.
        if (request.shouldCache()) {
            this.cacheQueue.add(request);
        } else {
            this.networkQueue.add(request);
        }
    }

    public final void finish(Request<?> request, int status) {
        // Holding the list's lock while calling out means a listener that blocks holds up every
        // other caller of finish.
        synchronized (this.finishedListeners) {
            for (RequestFinishedListener listener : this.finishedListeners) {
                listener.onRequestFinished();
            }
        }
    }
}
