/*
 * Bridges a wrapped source to an RxJava Observer: subscribeActual subscribes a SubscriberAdapter
 * to the source, and the adapter forwards each signal downstream. On dispose, onComplete or
 * onError, the adapter swaps both references for EmptyComponent, so calls after that reach a no-op
 * component instead of the original observer.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.util.EmptyComponent;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class CompletableSubscriber<T> extends ProxyHolder {

    @Override
    public void subscribeActual(final Observer<? super T> subscriberCallback) {
        // The held value must be a Subscribable2, or this cast throws ClassCastException.
        Subscribable2 source = (Subscribable2) this.value;
        CompletableSubscriber.SubscriberAdapter<T> adapter = new CompletableSubscriber.SubscriberAdapter<>();
        // downstream is set before subscribe so that onSubscribe has an observer to forward to.
        adapter.downstream = subscriberCallback;
        source.subscribe(adapter);
    }

    public CompletableSubscriber(final Object source) {
        super(source);
    }

    public static final class SubscriberAdapter<T> implements Observer<T>, Disposable {

        public Observer<? super T> downstream;
        public Disposable upstream;

        /**
         * Relies on onSubscribe having set upstream. The old upstream is captured first, then both
         * fields are reset, so the original observer is dropped before upstream is disposed.
         */
        public void dispose() {
            Disposable current = this.upstream;
            EmptyComponent component = EmptyComponent.INSTANCE;
            this.upstream = component;
            this.downstream = component;
            current.dispose();
        }

        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public void onComplete() {
            // downstream is read before the reset, so a second terminal signal goes to
            // EmptyComponent rather than to the observer.
            Observer current = (Observer)this.downstream;
            EmptyComponent component = EmptyComponent.INSTANCE;
            this.upstream = component;
            this.downstream = component;
            current.onComplete();
        }

        public void onError(final Throwable error) {
            Observer current = (Observer)this.downstream;
            EmptyComponent component = EmptyComponent.INSTANCE;
            this.upstream = component;
            this.downstream = component;
            current.onError(error);
        }

        public void onNext(final T item) {
            ((Observer)this.downstream).onNext(item);
        }

        public void onSubscribe(Disposable disposable) {
            // validate accepts only a first, non-null disposable. The downstream then receives
            // this adapter, so its dispose call runs through dispose here.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                ((Observer)this.downstream).onSubscribe((Disposable)this);
            }
        }

    }
}
