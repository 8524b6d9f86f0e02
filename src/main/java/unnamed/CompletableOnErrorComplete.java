/*
 * Wraps an upstream Completable so that an error the predicate accepts becomes normal completion,
 * while an error it rejects reaches the downstream unchanged. Subscribing wraps the downstream
 * observer in the inner observer, which passes subscription and completion straight through and
 * sends each error through the predicate.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.CompletableObserver;
import io.reactivex.exceptions.Exceptions;

public final class CompletableOnErrorComplete extends Completable {
    public final Predicate<? super Throwable> predicate;
    public final Completable upstream;

    public final class OnErrorCompleteObserver implements CompletableObserver {
        public final CompletableObserver downstream;

        public OnErrorCompleteObserver(CompletableObserver completableObserver) {
            this.downstream = completableObserver;
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable e) {
            CompletableObserver observer = this.downstream;
            boolean test;
            try {
                test = CompletableOnErrorComplete.this.predicate.test(e);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                observer.onError(new CompositeException(e, ex));
                return;
            }
            if (test) {
                observer.onComplete();
            } else {
                observer.onError(e);
            }
        }

        @Override
        public final void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }
    }

    public CompletableOnErrorComplete(Completable completable, Predicate throwingPredicate) {
        this.upstream = completable;
        this.predicate = throwingPredicate;
    }

    @Override
    public final void subscribeActual(CompletableObserver subscriberCallbacks) {
        // Nothing runs until subscribe; each subscriber gets its own inner observer bound to this
        // operator's predicate.
        this.upstream.subscribe(new OnErrorCompleteObserver(subscriberCallbacks));
    }
}
