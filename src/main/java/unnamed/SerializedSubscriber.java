/*
 * Wraps a downstream sink so that signals arriving from several threads reach it one at a time.
 * The emitting flag marks the thread that is currently delivering; other threads hand their
 * signals to the queue field under this object's lock, and the emitting thread drains that field
 * after each delivery. The volatile done flag, read first without the lock, stops signals after a
 * terminal event, and request and cancel pass straight to upstream.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscription;

public final class SerializedSubscriber<T> implements TypedMarker2<T>, Subscription {
    public final ObserverSink<? super T> downstream;
    public Subscription upstream;
    public boolean emitting;
    public io.reactivex.internal.util.a<Object> queue;
    public volatile boolean done;

    public SerializedSubscriber(ObserverSink<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The call returns without touching upstream or downstream when validate rejects the pair,
        // for example when a subscription is already set.
        if (!SubscriptionHelper.validate(upstream, subscription)) {
            return;
        }
        upstream = subscription;
        downstream.onSubscribe(this);
    }

    @Override
    public final void onComplete() {
        if (done) return;
        
        synchronized (this) {
            if (done) return;
            
            // While another thread is emitting, completion is handed to the queue instead of being
            // delivered, and done stays false here.
            if (emitting) {
                io.reactivex.internal.util.a<Object> queue = this.queue;
                if (queue == null) {
                    queue = new io.reactivex.internal.util.a<>();
                    this.queue = queue;
                }
                
                queue.b(NotificationLite.COMPLETE);
                return;
            }
            
            // Both flags are set under the lock before downstream is called outside it, so no
            // other signal is delivered at the same time.
            this.done = true;
            this.emitting = true;
        }
        
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        boolean alreadyDone;
        // Errors after termination go to SchedulerPlugins.onError instead of downstream.
        if (done) {
            SchedulerPlugins.onError(error);
            return;
        }
        
        synchronized (this) {
            if (!done) {
                // Unlike completion, an error that arrives during emission sets done at once, so
                // later onNext and onComplete calls return early.
                if (emitting) {
                    done = true;
                    io.reactivex.internal.util.a<Object> queue = this.queue;
                    if (queue == null) {
                        queue = new io.reactivex.internal.util.a<>();
                        this.queue = queue;
                    }
                    // The error replaces the first queued slot
                    queue.a[0] = NotificationLite.e(error);
                    return;
                }
                done = true;
                emitting = true;
                alreadyDone = false;
            } else {
                alreadyDone = true;
            }
        }
        
        if (alreadyDone) {
            SchedulerPlugins.onError(error);
        } else {
            downstream.onError(error);
        }
    }

    @Override
    public final void onNext(T item) {
        if (done) return;
        
        // A null item cancels upstream and becomes a NullPointerException error.
        if (item == null) {
            upstream.cancel();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        
        io.reactivex.internal.util.a<Object> queue;
        synchronized (this) {
            if (done) return;
            
            if (!emitting) {
                emitting = true;
                // drop to downstream dispatch
            } else {
                queue = this.queue;
                if (queue == null) {
                    queue = new io.reactivex.internal.util.a<>();
                    this.queue = queue;
                }
                queue.b(item);
                return;
            }
        }
        
        // Dispatch to downstream
        downstream.onNext(item);
        
        // Drain queue
        while (true) {
            // Each pass takes the queue field under the lock and clears it, then passes it with
            // downstream to a outside the lock. The loop ends, clearing emitting, when the field
            // is null, and it also ends when a returns true.
            synchronized (this) {
                queue = this.queue;
                if (queue == null) {
                    emitting = false;
                    break;
                }
                this.queue = null;
            }
            
            // There is content in the queue, transfer it to downstream.
            if (queue.a(downstream)) break;
        }
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }
}
