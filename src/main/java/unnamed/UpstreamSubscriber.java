/*
 * Base RxJava observer that keeps the first disposable passed to onSubscribe as its upstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public abstract class UpstreamSubscriber<T> implements Observer<T> {

    public Disposable upstream;

    public UpstreamSubscriber() {
    }

    @Override
    public final void onSubscribe(Disposable next) {
        Disposable current = this.upstream;
        Class<?> cls = getClass();
        Preconditions3.checkNotNull(next, "next is null");
        // A second subscription is disposed at once and the first is kept. A double subscription
        // is reported unless the stored one is already DISPOSED.
        if (current != null) {
            next.dispose();
            if (current != DisposableHelper.DISPOSED) {
                EndConsumerHelper.reportDoubleSubscription(cls);
                return;
            }
            return;
        }
        this.upstream = next;
    }
}
