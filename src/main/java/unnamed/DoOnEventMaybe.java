/*
 * A Maybe operator that runs a BiConsumer before forwarding each terminal signal downstream. It
 * passes (value, null) on success, (null, null) on completion and (null, error) on error.
 * subscribeActual wraps each subscriber in a fresh observer, which subscribes to the source. That
 * observer stores the upstream Disposable and hands itself downstream, so disposal flows back up.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.MaybeObserver;

public final class DoOnEventMaybe<T> extends SourceWrapper3<T, T> {

    public final BiConsumer<? super T, ? super Throwable> onEvent;

    public static final class DoOnEventObserver<T> implements MaybeObserver<T>, Disposable {

        public final MaybeObserver<? super T> downstream;

        public final BiConsumer<? super T, ? super Throwable> onEvent;

        public Disposable upstream;

        public DoOnEventObserver(MaybeObserver<? super T> singleObserverCallback, BiConsumer<? super T, ? super Throwable> biConsumer2) {
            this.downstream = singleObserverCallback;
            this.onEvent = biConsumer2;
        }

        /**
         * Clearing the reference to DISPOSED after disposing means later isDisposed calls report
         * disposed even once the original upstream is gone.
         */
        @Override // unnamed.Disposable4
        public final void dispose() {
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // unnamed.SingleObserverCallback
        public final void onComplete() {
            MaybeObserver<? super T> downstream = this.downstream;
            // Upstream is marked disposed before the callback runs, because the source has already
            // terminated and must not be disposed again.
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEvent.accept(null, null);
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                // A failing callback turns completion into an error; onComplete is then never
                // sent, so downstream sees exactly one terminal event.
                downstream.onError(th);
                return;
            }
            downstream.onComplete();
        }

        @Override // unnamed.SingleObserverCallback
        public final void onError(Throwable th) {
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEvent.accept(null, th);
            } catch (Throwable th2) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
                // On the error path both failures are kept: the original error comes first, then
                // the callback's error, wrapped together in a CompositeException.
                th = new CompositeException(th, th2);
            }
            this.downstream.onError(th);
        }

        @Override // unnamed.SingleObserverCallback
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first subscription; when upstream is already set it
            // returns false, and the new disposable is not stored.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                // Downstream receives this observer rather than the upstream, so its dispose call
                // goes through the method above.
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.SingleObserverCallback
        public final void onSuccess(T t) {
            MaybeObserver<? super T> downstream = this.downstream;
            this.upstream = DisposableHelper.DISPOSED;
            try {
                this.onEvent.accept(t, null);
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                // As with completion, a callback failure replaces the success, and the value is
                // never delivered.
                downstream.onError(th);
                return;
            }
            downstream.onSuccess(t);
        }
    }

    public DoOnEventMaybe(io.reactivex.MaybeSource contractorSingle, BiConsumer biConsumer2) {
        super(contractorSingle);
        this.onEvent = biConsumer2;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super T> singleObserverCallback) {
        // Each subscriber gets its own observer instance, so upstream state is never shared
        // between subscriptions.
        this.source.subscribe(new DoOnEventObserver(singleObserverCallback, this.onEvent));
    }
}
