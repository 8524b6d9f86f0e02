/*
 * Relays the first source's items and errors downstream. If that source completes without
 * emitting, it subscribes the same subscriber to the second source, whose items and completion
 * then reach downstream. One SubscriptionArbiter is handed to downstream as its subscription and
 * receives each upstream subscription in turn.
 */
package unnamed;

import io.reactivex.internal.operators.mixed.MaybeFlatMapPublisher;
import io.reactivex.internal.subscriptions.SubscriptionArbiter;
import org.reactivestreams.Subscription;

public final class FlatMapMaybeOperator<T> extends SourceOperator<T, T> {
    public final ScalarPublisher source2;

    public FlatMapMaybeOperator(MaybeFlatMapPublisher source1, ScalarPublisher source2) {
        super(source1);
        this.source2 = source2;
    }

    @Override
    public final void subscribeActual(TypedMarker2 s) {
        FlatMapSubscriber<T> parent = new FlatMapSubscriber<>(s, this.source2);
        // Downstream holds the arbiter rather than a source subscription, so nothing changes for
        // it when the second source takes over.
        s.onSubscribe(parent.arbiter);
        source.subscribe(parent);
    }

    public static final class FlatMapSubscriber<T> implements TypedMarker2<T> {
        public final ObserverSink<? super T> downstream;
        public final Subscribable3<? extends T> mapper;
        public final SubscriptionArbiter arbiter;
        public boolean first;

        public FlatMapSubscriber(ObserverSink actual, ScalarPublisher mapper) {
            this.downstream = actual;
            this.mapper = mapper;
            this.first = true;
            this.arbiter = new SubscriptionArbiter();
        }

        @Override
        public final void onSubscribe(Subscription s) {
            this.arbiter.h(s);
        }

        @Override
        public final void onNext(T t) {
            if (this.first) {
                this.first = false;
            }

            this.downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            // first is cleared before resubscribing, so the second source's own completion lands
            // in the else branch; for example, two empty sources give exactly one onComplete.
            if (this.first) {
                this.first = false;
                this.mapper.subscribe(this);
            } else {
                this.downstream.onComplete();
            }
        }
    }
}
