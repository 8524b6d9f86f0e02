/*
 * A single shared Flowable that emits nothing and completes at once, which also serves as a
 * callable yielding null.
 */
package unnamed;

import io.reactivex.internal.subscriptions.EmptySubscription;
import io.reactivex.Flowable;

public final class EmptyCallable extends Flowable<Object> implements TaskCallable2<Object> {
    public static final EmptyCallable INSTANCE = new EmptyCallable();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(org.reactivestreams.Subscriber<? super Object> typedMarker2) {
        // EmptySubscription.complete calls onSubscribe and then onComplete on the subscriber, with
        // no items in between.
        EmptySubscription.complete(typedMarker2);
    }
}
