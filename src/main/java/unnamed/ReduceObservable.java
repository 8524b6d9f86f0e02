/*
 * Folds every item of an Observable into one value, starting from a seed, and emits the final
 * value as a Single. Each subscription gets its own ReduceObserver holding the accumulator, so the
 * seed object is shared but the running state is not; e.g. seed 0 with a summing reducer over 1,
 * 2, 3 emits 6. A null accumulator marks the terminated state: completion or error clears it, so
 * later items are ignored and later errors go to the global handler.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observer;

public final class ReduceObservable<T, R> extends Single<R> {
    public final R initial;
    public final Observable source;
    public final BiFunction<R, ? super T, R> reducer;

    @Override
    public final void subscribeActual(SingleObserver<? super R> singleObserver) {
        // Subscribing upstream is what starts the fold; nothing runs until a SingleObserver
        // subscribes.
        source.subscribe(new ReduceObserver<T, R>(singleObserver, this.reducer, this.initial));
    }

    public ReduceObservable(Observable source, Object initial, BiFunction reducer) {
        this.source = source;
        this.initial = (R) initial;
        this.reducer = reducer;
    }

    public static final class ReduceObserver<T, R> implements Observer<T>, Disposable {
        public R accumulator;
        public final SingleObserver<? super R> downstream;
        public final BiFunction<R, ? super T, R> reducer;
        public Disposable upstream;

        @Override
        public final void onError(Throwable error) {
            // Only the first error reaches downstream; clearing the accumulator rules out a second
            // terminal signal.
            if (this.accumulator != null) {
                this.accumulator = null;
                this.downstream.onError(error);
                return;
            }
            // Errors arriving after termination are handed to SchedulerPlugins.onError rather than
            // dropped.
            SchedulerPlugins.onError(error);
        }

        @Override
        public final void onComplete() {
            R value = this.accumulator;
            // Completion emits the accumulated value once. The seed must be non-null: with null,
            // onNext ignores every item and completion emits nothing.
            if (value != null) {
                this.accumulator = null;
                this.downstream.onSuccess(value);
            }
        }

        @Override
        public final void onNext(T value) {
            R current = this.accumulator;
            if (current != null) {
                try {
                    R reduced = this.reducer.apply(current, value);
                    // A null result from the reducer becomes an exception and is handled like any
                    // reducer failure.
                    ObjectHelper.requireNonNull(reduced, "The reducer returned a null value");
                    this.accumulator = reduced;
                } catch (Throwable error) {
                    // Fatal errors are rethrown; any other error first disposes the upstream so no
                    // further items arrive, then fails the Single.
                    Exceptions.throwIfFatal(error);
                    this.upstream.dispose();
                    onError(error);
                }
            }
        }

        @Override
        public final void onSubscribe(Disposable r) {
            // DisposableHelper.validate rejects a second upstream, so only the first onSubscribe
            // is forwarded downstream.
            if (DisposableHelper.validate(this.upstream, r)) {
                this.upstream = r;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public ReduceObserver(SingleObserver<? super R> singleObserver, BiFunction<R, ? super T, R> reducer, R r) {
            this.downstream = singleObserver;
            this.accumulator = r;
            this.reducer = reducer;
        }
    }
}
