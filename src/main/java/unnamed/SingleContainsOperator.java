/*
 * Maybe operator that turns its upstream Maybe into a Boolean answer. A completion with no value
 * yields true, a value yields false, and errors pass through. subscribeActual subscribes a fresh
 * ToBooleanObserver to the stored source for each downstream observer, so every subscription gets
 * its own wrapper.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.MaybeObserver;

public final class SingleContainsOperator<T> extends SourceWrapper3<T, Boolean> {

    public SingleContainsOperator(io.reactivex.MaybeSource<T> contractorInvitationResult) {
        super(contractorInvitationResult);
    }

    @Override // unnamed.ContractorSingle
    public final void subscribeActual(MaybeObserver<? super Boolean> observer) {
        this.source.subscribe(new ToBooleanObserver(observer));
    }

    public static final class ToBooleanObserver<T> implements MaybeObserver<T>, Disposable {

        /**
         * Set in onSubscribe and read by dispose and isDisposed, so those calls depend on
         * onSubscribe having run first.
         */
        public Disposable upstream;
        public final MaybeObserver<? super Boolean> downstream;

        public ToBooleanObserver(MaybeObserver<? super Boolean> observer) {
            this.downstream = observer;
        }

        @Override // unnamed.Disposable4
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override // unnamed.SingleObserverCallback
        public final void onComplete() {
            this.downstream.onSuccess(true);
        }

        @Override // unnamed.SingleObserverCallback
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override // unnamed.SingleObserverCallback
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first Disposable and disposes any later one, so the
            // downstream sees onSubscribe once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.SingleObserverCallback
        public final void onSuccess(T t) {
            // The item itself is ignored, and only its arrival matters. For example, a source that
            // emits 5 gives false, and an empty source gives true through onComplete.
            this.downstream.onSuccess(false);
        }
    }
}
