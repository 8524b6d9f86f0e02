/*
 * Wraps a Single source and, on each subscription, places an OnErrorCompleteObserver between that
 * source and the downstream observer. The inner observer passes onSubscribe, onSuccess and
 * onComplete through. It runs every error through the predicate to choose between onComplete and
 * onError. Dispose and isDisposed go to the upstream disposable saved in onSubscribe.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Single;
import io.reactivex.functions.Predicate;
import io.reactivex.Observer;

/**
 * Passes every signal straight through, except that an error the predicate accepts reaches
 * downstream as onComplete. The predicate is always Functions.alwaysTrue().
 */
public final class ObservableOnErrorComplete<T> extends SingleSource2<T, T> {
    public final Functions.d0 predicate;

    public ObservableOnErrorComplete(Single contractorSingle) {
        super(contractorSingle);
        this.predicate = Functions.alwaysTrue();
    }

    @Override // unnamed.SingleSource2
    public final void subscribeActual(Observer<? super T> observer) {
        // A fresh observer for each subscription keeps every subscriber's upstream reference
        // separate.
        OnErrorCompleteObserver onErrorCompleteObserver = new OnErrorCompleteObserver(observer, this.predicate);
        this.source.subscribe(onErrorCompleteObserver);
    }

    public static final class OnErrorCompleteObserver<T> implements Observer<T>, io.reactivex.disposables.Disposable {
        public final Observer<? super T> downstream;
        public final Predicate<? super Throwable> predicate;
        /**
         * Assigned in onSubscribe. dispose and isDisposed dereference it, so calling either before
         * onSubscribe throws a NullPointerException.
         */
        public io.reactivex.disposables.Disposable upstream;

        public OnErrorCompleteObserver(Observer observer, Functions.d0 predicate) {
            this.downstream = observer;
            this.predicate = predicate;
        }

        @Override // io.reactivex.disposables.Disposable
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // io.reactivex.disposables.Disposable
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // unnamed.Observer
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override // unnamed.Observer
        public final void onError(Throwable error) {
            boolean test;
            Observer<? super T> observer = this.downstream;
            try {
                // A throwing predicate never escapes this method. throwIfFatal rethrows fatal
                // errors, and any other failure goes downstream joined with the original error in
                // a CompositeException.
                test = this.predicate.test(error);
            } catch (Throwable predicateError) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(predicateError);
                observer.onError(new CompositeException(error, predicateError));
                return;
            }
            if (test) {
                observer.onComplete();
            } else {
                observer.onError(error);
            }
        }

        @Override // unnamed.Observer
        public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            // validate refuses a second disposable once upstream is set. The downstream therefore
            // gets onSubscribe once, with this wrapper, and can dispose through it.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.Observer
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
