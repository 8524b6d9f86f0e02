/*
 * An observer that sits between an upstream source and a downstream observer. It runs a consumer
 * when subscribed and an action when disposed. onSubscribe must come first, because it sets
 * upstream. The terminal methods and dispose compare upstream with the DISPOSED marker and then
 * set it, so completion, error and disposal each take effect only while it is unset. onNext passes
 * values straight through.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public final class DoOnDisposeObserver<T> implements Observer<T>, Disposable {
    public final Observer<? super T> downstream;
    public final Consumer<? super Disposable> onSubscribeConsumer;
    public final ThrowingRunnable onDisposeAction;
    public Disposable upstream;

    public DoOnDisposeObserver(Observer<? super T> actual, Consumer<? super Disposable> onSubscribeConsumer, ThrowingRunnable onDisposeAction) {
        this.downstream = actual;
        this.onSubscribeConsumer = onSubscribeConsumer;
        this.onDisposeAction = onDisposeAction;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        Observer<? super T> downstream = this.downstream;
        try {
            this.onSubscribeConsumer.accept(s);
        } catch (Throwable ex) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
            s.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            EmptyDisposable.error(ex, downstream);
            return;
        }
        // validate rejects a second subscription: when upstream is already set, it disposes the
        // new disposable and reports a protocol error, and the first one stays in place.
        if (DisposableHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public final void onError(Throwable t) {
        Disposable current = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (current != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onError(t);
            return;
        }
        // An error that arrives after termination or disposal can no longer go downstream, so it
        // goes to the global error handler.
        SchedulerPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
        Disposable current = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (current != disposableHelper) {
            this.upstream = disposableHelper;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        Disposable current = this.upstream;
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        if (current != disposableHelper) {
            this.upstream = disposableHelper;
            // The dispose action runs before the upstream is disposed. A non-fatal exception from
            // it goes to the error handler and is not thrown, so the upstream disposal below still
            // happens.
            try {
                this.onDisposeAction.run();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                SchedulerPlugins.onError(ex);
            }
            current.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        // After any terminal event or dispose, upstream is the DISPOSED marker, which reports
        // true.
        return this.upstream.isDisposed();
    }
}
