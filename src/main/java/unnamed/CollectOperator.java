/*
 * Collects every item of an upstream Observable into a supplied collection and emits that
 * collection once as a Single when the upstream completes. Each subscription gets a fresh
 * collection from the supplier, so subscribers never share one. CollectSubscriber adds items as
 * they arrive, forwards upstream errors and hands over the filled collection on completion.
 * observable() offers the same collecting as an Observable by wrapping the upstream in
 * ObservableToList.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.Functions;

import java.util.Collection;
import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CollectOperator<T, U extends Collection<? super T>> extends Single<U> implements ObservableSupplier<U> {

    public final Observable upstream;

    public final Callable<U> collectionSupplier;

    public CollectOperator(Observable upstream, Callable collectionSupplier) {
        this.upstream = upstream;
        this.collectionSupplier = collectionSupplier;
    }

    public CollectOperator(Observable upstream, final int capacityHint) {
        this.upstream = upstream;
        // Supplies a new ArrayList sized by the hint, one per subscription.
        this.collectionSupplier = (Callable) Functions.createArrayList(capacityHint);
    }

    @Override
    public Observable<U> observable() {
        return new io.reactivex.internal.operators.observable.ObservableToList<>(upstream, collectionSupplier);
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> downstream) {
        U collection;

        try {
            collection = collectionSupplier.call();
            Preconditions3.checkNotNull(collection, "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable e) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
            downstream.onSubscribe(EmptyDisposable.INSTANCE);
            downstream.onError(e);
            return;
        }

        upstream.subscribe(new CollectSubscriber<T, U>(downstream, collection));
    }

    public static final class CollectSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {

        public final SingleObserver<? super U> downstream;

        public Disposable upstreamDisposable;

        public U collection;

        public CollectSubscriber(SingleObserver<? super U> downstream, U collection) {
            this.downstream = downstream;
            this.collection = collection;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // validate rejects a second upstream subscription, so downstream sees onSubscribe only
            // once.
            if (DisposableHelper.validate(this.upstreamDisposable, d)) {
                this.upstreamDisposable = d;

                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            collection.add(t);
        }

        @Override
        public void onError(Throwable t) {
            // Dropping the reference releases the partly filled collection once the sequence has
            // failed.
            collection = null;
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            U c = collection;
            // Cleared before emitting, so this subscriber no longer holds the collection after
            // handing it downstream.
            collection = null;
            downstream.onSuccess(c);
        }

        @Override
        public void dispose() {
            upstreamDisposable.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstreamDisposable.isDisposed();
        }
    }
}
