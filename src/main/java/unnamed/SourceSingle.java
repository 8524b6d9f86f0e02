/*
 * Adapts a Subscribable2 source into an RxJava Single. Each subscription wraps the downstream
 * observer in an ObserverAdapter and subscribes that adapter to the source. The adapter passes
 * success and errors on unchanged and hands itself to downstream as the Disposable, so disposal
 * reaches the upstream Disposable.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SourceSingle<T> extends Single<T> {
    public final Subscribable2<? extends T> source;

    public SourceSingle(Subscribable2<? extends T> source) {
        this.source = source;
    }
    
    @Override
	public final void subscribeActual(SingleObserver<? super T> observer) {
    	ObserverAdapter<T> observerAdapter = new ObserverAdapter<T>(observer);
        source.subscribe(observerAdapter);
    }

    public static final class ObserverAdapter<T> implements SingleObserver<T>, Disposable {
        public final SingleObserver<? super T> downstream;
        /**
         * Set once in onSubscribe; calling dispose or isDisposed before that throws
         * NullPointerException.
         */
        public Disposable upstream;

        public ObserverAdapter(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable d) {
            // validate accepts d only when no upstream is set yet; a second onSubscribe disposes d
            // and reports a protocol violation to RxJavaPlugins without telling downstream again.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }
    }
}
