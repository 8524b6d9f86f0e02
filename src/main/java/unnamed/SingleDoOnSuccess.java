/*
 * Wraps a Single so that a consumer sees each success value before the downstream observer does;
 * subscription and error signals pass through unchanged. Each subscription gets its own inner
 * observer, but all of them share the one consumer.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnSuccess<T> extends Single<T> {

    public final Single source;
    public final Consumer<? super T> consumer;

    public final class OnSuccessObserver implements SingleObserver<T> {

        public final SingleObserver<? super T> downstream;

        public OnSuccessObserver(SingleObserver<? super T> singleObserver) {
            this.downstream = singleObserver;
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            this.downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T t) {
            SingleObserver<? super T> singleObserver = this.downstream;
            try {
                // If the consumer throws, throwIfFatal rethrows fatal errors and any other error
                // is sent downstream as onError, so the success value is then not delivered.
                SingleDoOnSuccess.this.consumer.accept(t);
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                singleObserver.onError(th);
                return;
            }
            // Reached only after the consumer returned normally.
            singleObserver.onSuccess(t);
        }
    }

    public SingleDoOnSuccess(Single single, Consumer consumer4) {
        this.source = single;
        this.consumer = consumer4;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        OnSuccessObserver onSuccessObserver = new OnSuccessObserver(singleObserver);
        this.source.subscribe(onSuccessObserver);
    }
}
