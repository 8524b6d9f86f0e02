/*
 * Turns a source into a Single that succeeds only when exactly one item arrives. Each subscription
 * wraps the downstream SingleObserver in a SingleElementSubscriber. That subscriber pulls every
 * item and keeps the first. It fails on a second item or on completion with nothing stored, and
 * drops the upstream as it finishes. getFlow offers the same check through RxJava's
 * FlowableSingle.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

public final class SingleFlowable<T> extends Single<T> implements FlowProvider3<T> {
    public final SourceOperator source;

    public static final class SingleElementSubscriber<T> implements io.reactivex.FlowableSubscriber<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        public boolean done;
        public Subscription upstream;
        public T value;

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }

        public SingleElementSubscriber(SingleObserver singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
                this.upstream = subscription;
                this.downstream.onSubscribe(this);
                // Requesting Long.MAX_VALUE lets every item through, since a second item can only
                // be seen if it is requested.
                subscription.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T t) {
            if (this.done) {
                return;
            }
            // Example: with items A then B, A is stored, and B finds a value already held.
            // Upstream is cancelled and the downstream gets the "more than one element" error.
            // Later signals are ignored because done is set.
            if (this.value != null) {
                this.done = true;
                this.upstream.cancel();
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = t;
        }

        @Override
        public final void onError(Throwable th) {
            // An error after a terminal signal cannot reach the downstream again, so it is passed
            // to SchedulerPlugins.onError.
            if (this.done) {
                SchedulerPlugins.onError(th);
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            this.downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            if (this.done) {
                return;
            }
            this.done = true;
            this.upstream = SubscriptionHelper.CANCELLED;
            T t = this.value;
            this.value = null;
            // Clearing value before signalling drops the held reference. Completion with nothing
            // stored becomes a NoSuchElementException.
            if (t == null) {
                t = null;
            }
            if (t != null) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }
    }

    public SingleFlowable(SourceOperator source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        SingleElementSubscriber subscriber = new SingleElementSubscriber<>(singleObserver);
        this.source.subscribe(subscriber);
    }

    @Override
    public final Flowable<T> getFlow() {
        // The arguments ask for no default value and failure on an empty source.
        return new FlowableSingle<>(this.source, null, true);
    }
}
