/*
 * A Completable that builds its real source lazily. Each subscription calls the stored supplier
 * and subscribes the observer to the CompletableSource it returns, so every subscriber gets a
 * freshly supplied source.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.exceptions.Exceptions;

public final class CompletableDefer extends Completable {
    public final Callable<? extends CompletableSource> completableSupplier;

    public CompletableDefer(Callable<? extends CompletableSource> callable) {
        this.completableSupplier = callable;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        CompletableSource source;
        try {
            Object call = this.completableSupplier.call();
            // A null source throws here and lands in the catch below, so the observer gets an
            // error signal rather than a crash at subscribe time.
            io.reactivex.internal.functions.ObjectHelper.requireNonNull(call, "The completableSupplier returned a null CompletableSource");
            source = (CompletableSource) call;
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other failure goes to the observer through
            // EmptyDisposable.error, which signals onSubscribe and then onError.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return;
        }
        source.subscribe(observer);
    }
}
