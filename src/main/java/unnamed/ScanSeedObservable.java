/*
 * Reduces an upstream Observable to a single result. Each subscription starts from a seed taken
 * from seedSupplier and folds in items with accumulator through a ReduceSeedSingle.ReduceObserver.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

public final class ScanSeedObservable<T, R> extends AbstractSingle<R> {
    public final BiFunction<R, ? super T, R> accumulator;
    public final Callable<R> seedSupplier;
    public final Observable upstream;

    public ScanSeedObservable(Observable obs, Callable seedSupplier2, BiFunction acc) {
        this.upstream = obs;
        this.seedSupplier = seedSupplier2;
        this.accumulator = acc;
    }

    @Override
    public final void subscribeActual(SingleResultObserver<? super R> observer) {
        Object seed;
        // seedSupplier is called again for each subscriber. If the call or the null check throws,
        // the error first goes to TextUtils3.throwIfFatal. The observer then gets an empty
        // disposable followed by the error, and upstream is not subscribed.
        try {
            seed = this.seedSupplier.call();
            Preconditions3.checkNotNull(seed, "The seedSupplier returned a null value");
        } catch (Throwable ex) {
            TextUtils3.throwIfFatal(ex);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(ex);
            return;
        }
        ReduceSeedSingle.ReduceObserver reduceObserver = new ReduceSeedSingle.ReduceObserver<>(observer, this.accumulator, seed);
        this.upstream.subscribe(reduceObserver);
    }
}
