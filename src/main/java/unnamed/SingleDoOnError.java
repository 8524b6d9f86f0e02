/*
 * RxJava Single operator that passes subscription and success through unchanged. On error, it
 * first runs a side-effect consumer and then forwards the error. Each subscription wraps the
 * downstream observer in a new inner observer, which is then subscribed to the source.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.exceptions.Exceptions;

public final class SingleDoOnError<T> extends Single<T> {
    public final Single source;
    public final Consumer<? super Throwable> onErrorConsumer;

    public SingleDoOnError(Single source, Consumer onError) {
        this.source = source;
        this.onErrorConsumer = onError;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        DoOnErrorObserver errorObserver = new DoOnErrorObserver(observer);
        this.source.subscribe(errorObserver);
    }

    public final class DoOnErrorObserver implements SingleObserver<T> {
        public final SingleObserver<? super T> downstream;

        public DoOnErrorObserver(SingleObserver<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable d) {
            this.downstream.onSubscribe(d);
        }

        @Override
        public void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            // If the consumer throws, throwIfFatal rethrows fatal errors. A non-fatal error is
            // joined with the original in a CompositeException, original first, so downstream
            // still receives both.
            try {
                SingleDoOnError.this.onErrorConsumer.accept(e);
            } catch(Throwable consumerError) {
                Exceptions.throwIfFatal(consumerError);
                e = new CompositeException(new Throwable[]{e, consumerError});
            }

            this.downstream.onError(e);
        }
    }

}
