/*
 * Wraps a MaybeSource so subscribers learn only whether it finished. A success value is dropped
 * and reported as onComplete, while completion and errors pass through. Each subscription creates
 * one ObserverWrapper that holds the upstream Disposable. The wrapper replaces it with DISPOSED on
 * every terminal event, so later dispose calls act on that marker rather than on the finished
 * source.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public final class SingleSubscribeOperator<T> extends SourceWrapper3<T, T> {

    public static final class ObserverWrapper<T> implements MaybeObserver<T>, Disposable {
        public final MaybeObserver<? super T> downstream;
        /**
         * Null until onSubscribe accepts a Disposable, then the upstream handle, then DISPOSED
         * after any terminal event or dispose.
         */
        public Disposable upstream;

        public ObserverWrapper(MaybeObserver<? super T> singleObserverCallback) {
            this.downstream = singleObserverCallback;
        }

        @Override 
        public final void dispose() {
            // The upstream is disposed before the reference is replaced, so the source is told to
            // stop first.
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override 
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override 
        public final void onComplete() {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }

        @Override 
        public final void onError(Throwable e) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(e);
        }

        @Override 
        public final void onSubscribe(Disposable d) {
            // DisposableHelper.validate rejects a second onSubscribe while upstream is already
            // set, so downstream receives onSubscribe only once.
            if (DisposableHelper.validate(this.upstream, d)) {
                this.upstream = d;
                // Downstream receives this wrapper rather than the upstream, so its dispose call
                // also resets the wrapper's upstream field.
                this.downstream.onSubscribe(this);
            }
        }

        // The value is dropped; only completion is forwarded.
        @Override 
        public final void onSuccess(T t) {
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onComplete();
        }
    }

    public SingleSubscribeOperator(io.reactivex.MaybeSource contractorInvitationResult) {
        super(contractorInvitationResult);
    }

    @Override 
    public final void subscribeActual(MaybeObserver<? super T> singleObserverCallback) {
        // Each subscriber gets a new wrapper around the same source.
        this.source.subscribe(new ObserverWrapper(singleObserverCallback));
    }
}
