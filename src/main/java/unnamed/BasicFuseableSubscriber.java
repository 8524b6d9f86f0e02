/*
 * Sits between an upstream Subscription and a downstream Filterable2 subscriber, passing request
 * and cancel upward and completion and errors downward. When the upstream is itself an
 * ObservableRepository, it also exposes the upstream's queue. onSubscribe must run first: it
 * stores upstream and queue, and cancel, request, clear and isEmpty then use them without null
 * checks. The done flag makes terminal signals reach the downstream once, and sourceMode records
 * the fusion mode the upstream queue granted.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Subscription;

public abstract class BasicFuseableSubscriber<T, R> implements Filterable2<T>, ObservableRepository<R> {
    public Subscription upstream;
    public ObservableRepository<T> queue;
    public boolean done;
    public int sourceMode;
    public final Filterable2<? super R> downstream;

    public BasicFuseableSubscriber(Filterable2<? super R> downstream) {
        this.downstream = downstream;
    }

    /**
     * Fatal errors are rethrown before anything else. Otherwise upstream is cancelled before the
     * error goes out, so no further items arrive after the downstream sees the error.
     */
    public final void fail(Throwable th) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(th);
        this.upstream.cancel();
        onError(th);
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queue.clear();
    }

    @Override
    public final void onSubscribe(Subscription upstream) {
        // validate rejects a second subscription once upstream is set, so a repeat call neither
        // replaces the stored upstream nor notifies the downstream again.
        if (SubscriptionHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;
            if (upstream instanceof ObservableRepository) {
                this.queue = (ObservableRepository) upstream;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public int requestFusion(int mode) {
        FusionQueue queue = this.queue;
        int sourceMode;
        // mode bit 4 disables fusion with the upstream queue
        if (queue != null && (mode & 4) == 0) {
            // The upstream queue decides the granted mode, and a result of 0 leaves any earlier
            // sourceMode unchanged.
            sourceMode = queue.requestFusion(mode);
            if (sourceMode != 0) {
                this.sourceMode = sourceMode;
            }
        } else {
            sourceMode = 0;
        }
        return sourceMode;
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final boolean offer(R obj) {
        // Items only flow in from upstream, so this queue view refuses offers from outside.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        // A second terminal signal goes to the global error hook instead of the downstream.
        if (this.done) {
            SchedulerPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }
}
