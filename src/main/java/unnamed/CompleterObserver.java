/*
 * Passes the callbacks of an RxJava single on to the completer it holds: the success value goes to
 * its b, the error to its c, and on subscribe a CancelAction around the Disposable is handed to
 * its a together with RxWorker.e.
 */
package unnamed;

import androidx.work.RxWorker;

import java.util.Objects;
import io.reactivex.SingleObserver;

public final class CompleterObserver implements SingleObserver<Object> {
    public final androidx.concurrent.futures.a completer;

    public CompleterObserver(androidx.concurrent.futures.a completer) {
        this.completer = completer;
    }

    @Override
    public void onError(Throwable th) {
        this.completer.c(th);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        Objects.requireNonNull(d);
        this.completer.a(new CancelAction(d, 4), RxWorker.e);
    }

    @Override
    public void onSuccess(Object t) {
        this.completer.b(t);
    }
}
