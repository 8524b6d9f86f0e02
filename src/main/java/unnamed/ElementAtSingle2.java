/*
 * Turns a FlowSource into a Single of its first element. Each subscribe hands the source a fresh
 * ElementAtSubscriber, which ends the Single with the first onNext value. An empty source ends it
 * with defaultValue, or with NoSuchElementException when that is null. The upstream field doubles
 * as the disposed state: it is set to CANCELLED on each terminal path and on dispose.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableElementAt;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Flowable;
import org.reactivestreams.Subscription;

public final class ElementAtSingle2<T> extends Single<T> implements FlowProvider3<T> {
    public final T defaultValue;
    public final FlowSource source;

    public ElementAtSingle2(FlowSource source, Object defaultValue) {
        this.source = source;
        this.defaultValue = (T) defaultValue;
    }

    @Override
    public final Flowable<T> getFlow() {
        return new FlowableElementAt<>(this.source, this.defaultValue);
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> t) {
        ElementAtSubscriber<T> els = new ElementAtSubscriber<>(t, this.defaultValue);
        this.source.subscribe(els);
    }

    public static final class ElementAtSubscriber<T> implements TypedMarker2<T>, Disposable {
        public final T defaultValue;
        public final SingleObserver<? super T> downstream;
        /**
         * Starts at 0, and onNext only raises it when it is already non-zero, so it stays 0 and
         * the first value always ends the Single.
         */
        public long index;
        /**
         * Set by the first terminal signal; later onNext and onComplete calls are ignored.
         */
        public boolean done;
        public Subscription upstream;

        public ElementAtSubscriber(SingleObserver actual, Object defaultValue) {
            this.downstream = actual;
            this.defaultValue = (T) defaultValue;
        }

        @Override
        public final void onSubscribe(Subscription s) {
            // validate rejects a second subscription once upstream is set.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                this.downstream.onSubscribe(this);
                // Demand is unbounded; onNext cancels the source once it has its value.
                s.request(Long.MAX_VALUE);
            }

        }

        @Override
        public final void onNext(T value) {
            if (!this.done) {
                long indexValue = this.index;
                if (indexValue == 0L) {
                    this.done = true;
                    // Cancelled before onSuccess so no later item is pushed, and isDisposed reads
                    // true.
                    this.upstream.cancel();
                    this.upstream = SubscriptionHelper.CANCELLED;
                    this.downstream.onSuccess(value);
                } else {
                    this.index = indexValue + 1L;
                }
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                // The Single has already terminated, so a late error goes to the global error
                // hook.
                SchedulerPlugins.onError(e);
            } else {
                this.done = true;
                this.upstream = SubscriptionHelper.CANCELLED;
                this.downstream.onError(e);
            }        }

        @Override
        public final void onComplete() {
            this.upstream = SubscriptionHelper.CANCELLED;
            if (!this.done) {
                this.done = true;
                T value = this.defaultValue;
                // With defaultValue "x", an empty source succeeds with "x"; with null it fails
                // with NoSuchElementException.
                if (value != null) {
                    this.downstream.onSuccess(value);
                } else {
                    this.downstream.onError(new NoSuchElementException());
                }
            }        }

        @Override
        public final void dispose() {
            this.upstream.cancel();
            this.upstream = SubscriptionHelper.CANCELLED;
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream == SubscriptionHelper.CANCELLED;
        }
    }
}
