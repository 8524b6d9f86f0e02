/*
 * Holds off subscribing to the source until the other source emits its first item or completes,
 * then relays the source's signals downstream. An error from the other source before that point
 * ends the stream. One SequentialDisposable given to downstream tracks the current upstream, so
 * disposing it cancels whichever subscription is active.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SwitchUntilObservable<T, U> extends Observable<T> {

    public final Observable<T> source;
    public final io.reactivex.ObservableSource<U> other;

    public SwitchUntilObservable(Observable<T> observable, io.reactivex.ObservableSource<U> subscribable2) {
        this.source = observable;
        this.other = subscribable2;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        SequentialDisposable sequentialDisposable = new SequentialDisposable();
        // Downstream gets the serial container before any upstream exists, so it can dispose
        // early.
        observer.onSubscribe(sequentialDisposable);

        UntilObserver untilObserver = new UntilObserver(sequentialDisposable, observer);
        other.subscribe(untilObserver);
    }

    public final class UntilObserver implements Observer<U> {
        public final SequentialDisposable serial;
        public final Observer<? super T> downstream;
        public boolean done;

        public UntilObserver(SequentialDisposable untilObserverDisposable, Observer<? super T> observer) {
            this.serial = untilObserverDisposable;
            this.downstream = observer;
        }

        @Override
        public final void onComplete() {
            if (!this.done) {
                this.done = true;
                // The source's onSubscribe swaps its disposable into serial, and
                // DisposableHelper.set disposes the previous one, ending the subscription to the
                // other source.
                SwitchUntilObservable.this.source.subscribe(new SourceObserver());
            }
        }

        @Override
        public final void onError(Throwable e) {
            if (this.done) {
                // A terminal event after done goes to SchedulerPlugins.onError, since downstream
                // may already be receiving the source.
                SchedulerPlugins.onError(e);
                return;
            }
            this.done = true;
            this.downstream.onError(e);
        }

        @Override
        public final void onNext(U t) {
            // Any item counts as the start signal; later items are ignored through done.
            onComplete();
        }

        @Override
        public final void onSubscribe(Disposable d) {
            DisposableHelper.set(this.serial, d);
        }

        public final class SourceObserver implements Observer<T> {

            @Override
            public final void onComplete() {
                downstream.onComplete();
            }

            @Override
            public final void onError(Throwable e) {
                downstream.onError(e);
            }

            @Override
            public final void onNext(T t) {
                downstream.onNext(t);
            }

            @Override
            public final void onSubscribe(Disposable d) {
                DisposableHelper.set(serial, d);
            }
        }
    }
}
