/*
 * Applies mapper to each source item and emits the result, rejecting null results. In normal mode
 * onNext maps and forwards. When the fused sourceMode is non-zero, onNext only signals downstream
 * and the downstream pulls mapped values through poll, which maps queued items on demand.
 */
package unnamed;

import io.reactivex.Observer;

public final class MapObservable<T, U> extends ProxyHolder {
    public static final class MapObserver<T, U> extends FuseableObserverBase<T, U> {
        public final Function<? super T, ? extends U> mapper;

        public MapObserver(Observer<? super U> downstream, Function<? super T, ? extends U> mapper) {
            super(downstream);
            this.mapper = mapper;
        }

        @Override
        public final void onNext(T value) {
            if(this.done) {
                return;
            }
            int sourceMode = this.sourceMode;
            Observer<? super U> downstream = this.downstream;
            // With a non-zero sourceMode, values are taken through poll, so the null sent here is
            // a signal to drain the queue, not a data item.
            if(sourceMode != 0) {
                downstream.onNext(null);
                return;
            }
            Object mapped;
            try {
                mapped = this.mapper.apply(value);
                Preconditions3.checkNotNull(mapped, "The mapper function returned a null value.");
            }
            catch(Throwable throwable) {
                // Both a mapper exception and a null result end the stream through fail instead of
                // emitting anything.
                this.fail(throwable);
                return;
            }
            downstream.onNext((U) mapped);
        }

        @Override
        public final U poll() throws Exception {
            T value = this.queue.poll();
            // An empty queue yields null, which the caller reads as no value available right now.
            if(value == null) {
                return null;
            }
            // Unlike onNext, exceptions here propagate to the poll caller instead of going through
            // fail.
            U mapped = this.mapper.apply(value);
            Preconditions3.checkNotNull(mapped, "The mapper function returned a null value.");
            return mapped;
        }
    }

    public final Function<? super T, ? extends U> mapper;

    public MapObservable(Subscribable2<T> source, Function<? super T, ? extends U> mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer<? super U> observer) {
        ((Subscribable2)this.source).subscribe(new MapObserver<>(observer, this.mapper));
    }
}
