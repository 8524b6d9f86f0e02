/*
 * Base for RxJava subscribers that holds one upstream Subscription in an atomic reference. It
 * requests an unbounded amount once subscribed and cancels that subscription when disposed.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;

public abstract class ResourceSubscriber<T> implements TypedMarker2<T>, Disposable {
    public final AtomicReference<Subscription> subscription = new AtomicReference<>();

    @Override // unnamed.Disposable4
    public final void dispose() {
        SubscriptionHelper.cancel(this.subscription);
    }

    @Override // unnamed.Disposable4
    public final boolean isDisposed() {
        // Disposed means the reference holds the CANCELLED marker, which dispose installs through
        // SubscriptionHelper.cancel.
        return this.subscription.get() == SubscriptionHelper.CANCELLED;
    }

    @Override // unnamed.TypedMarker2
    public final void onSubscribe(Subscription next) {
        Class<?> cls = getClass();
        Preconditions3.checkNotNull(next, "next is null");
        AtomicReference<Subscription> atomicReference = this.subscription;
        // The compare-and-set is retried only while the slot is still empty; once anything is
        // stored there, the incoming subscription is cancelled instead.
        do {
            if (atomicReference.compareAndSet(null, next)) {
                this.subscription.get().request(Long.MAX_VALUE);
                return;
            }
        } while (atomicReference.get() == null);
        next.cancel();
        // A subscription arriving after dispose is cancelled quietly; only a real second
        // subscription is reported, and the report names the concrete subclass.
        if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
            EndConsumerHelper.reportDoubleSubscription(cls);
        }
    }
}
