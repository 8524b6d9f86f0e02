/*
 * Single operator that runs a callback with the upstream Disposable when a subscriber subscribes,
 * before the subscriber receives it. If the callback throws, the upstream is disposed and the
 * subscriber gets an empty disposable followed by the error, and later upstream signals are
 * dropped or routed to RxJavaPlugins. Each subscribeActual wraps the observer in a new
 * DoOnSubscribeObserver, so subscriptions share no state.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class SingleDoOnSubscribe<T> extends Single<T> {
    public final Single source;
    public final Consumer<? super Disposable> onSubscribeCallback;

    public SingleDoOnSubscribe(Single single, Consumer consumer4) {
        this.source = single;
        this.onSubscribeCallback = consumer4;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        DoOnSubscribeObserver doOnSubscribeObserver = new DoOnSubscribeObserver<>(singleObserver, this.onSubscribeCallback);
        this.source.subscribe(doOnSubscribeObserver);
    }

    public static final class DoOnSubscribeObserver<T> implements SingleObserver<T> {
        /**
         * Set only when the callback failed; afterwards upstream signals must not reach the
         * downstream, which has already received its terminal error.
         */
        public boolean done;
        public final SingleObserver<? super T> downstream;
        public final Consumer<? super Disposable> onSubscribeCallback;

        public DoOnSubscribeObserver(SingleObserver<? super T> downstream, Consumer<? super Disposable> onSubscribeCallback) {
            this.downstream = downstream;
            this.onSubscribeCallback = onSubscribeCallback;
        }

        @Override
        public final void onError(Throwable e) {
            // The downstream already got an error, so a second one goes to the global
            // RxJavaPlugins handler rather than breaking the single-terminal-signal rule.
            if (this.done) {
                io.reactivex.plugins.RxJavaPlugins.onError(e);
                return;
            }
            downstream.onError(e);
        }

        @Override
        public final void onSubscribe(Disposable disposable) {
            SingleObserver<? super T> downstream = this.downstream;
            try {
                onSubscribeCallback.accept(disposable);
            } catch (Throwable e) {
                // Fatal errors such as VirtualMachineError are rethrown instead of being delivered
                // downstream.
                Exceptions.throwIfFatal(e);
                this.done = true;
                disposable.dispose();
                // The downstream must receive onSubscribe before onError, hence the empty
                // placeholder disposable.
                downstream.onSubscribe(EmptyDisposable.INSTANCE);
                downstream.onError(e);
                return;
            }
            downstream.onSubscribe(disposable);
        }

        @Override
        public final void onSuccess(T value) {
            // A success arriving after a failed callback is silently dropped.
            if (done) {
                return;
            }
            downstream.onSuccess(value);
        }
    }
}
