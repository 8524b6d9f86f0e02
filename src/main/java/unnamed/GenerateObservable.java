/*
 * Observable that produces its values by calling a generator over and over on the subscribing
 * thread. Each subscriber gets its own state from stateSupplier, and each generator call takes the
 * current state plus the emitter and returns the next state. When generation stops, the disposer
 * receives the last state. GenerateEmitter is both the sink the generator signals into and the
 * Disposable given to the observer, and its disposed and done flags are what end the loop.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.Observer;

public final class GenerateObservable<T, S> extends Observable<T> {
    public final BiFunction<S, ResultObserver<T>, S> generator;
    public final Consumer<? super S> disposer;
    public final Callable<S> stateSupplier;

    public static final class GenerateEmitter<T, S> implements ResultObserver<T>, Disposable {
        /**
         * Volatile, so a dispose() call made on another thread is seen by the generation loop.
         */
        public volatile boolean disposed;
        public boolean done;
        public final Observer<? super T> downstream;
        public final Consumer<? super S> disposer;
        public S state;

        public GenerateEmitter(Observer<? super T> subscriberCallback, BiFunction<S, ? super ResultObserver<T>, S> throwingBiFunction, Consumer<? super S> consumer4, S s) {
            this.downstream = subscriberCallback;
            this.disposer = consumer4;
            this.state = s;
        }

        /**
         * Non-fatal errors thrown by the disposer go to SchedulerPlugins.onError instead of
         * escaping, so a failing disposer does not break termination.
         */
        public final void disposeState(S s) {
            try {
                this.disposer.accept(s);
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                SchedulerPlugins.onError(th);
            }
        }

        @Override // unnamed.Disposable4
        public final void dispose() {
            // Only sets the flag; the loop checks it between generator calls, so disposal takes
            // effect once the current call returns.
            this.disposed = true;
        }

        @Override // unnamed.Disposable4
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override // unnamed.ResultObserver
        public final void onError(Throwable th) {
            if (this.done) {
                SchedulerPlugins.onError(th);
                return;
            }
            this.done = true;
            this.downstream.onError(th);
        }
    }

    public GenerateObservable(Callable<S> callable, BiFunction<S, ResultObserver<T>, S> throwingBiFunction, Consumer<? super S> consumer4) {
        this.stateSupplier = callable;
        this.generator = throwingBiFunction;
        this.disposer = consumer4;
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        S initialState;
        try {
            // If the supplier throws, the subscription ends here: no emitter is created, and the
            // disposer is not called because no state exists.
            initialState = this.stateSupplier.call();
        } catch (Throwable th2) {
            io.reactivex.exceptions.Exceptions.throwIfFatal(th2);
            EmptyDisposable.d(th2, subscriberCallback);
            return;
        }
        BiFunction<S, ResultObserver<T>, S> throwingBiFunction = this.generator;
        GenerateEmitter<T, S> generateEmitter = new GenerateEmitter<>(subscriberCallback, throwingBiFunction, this.disposer, initialState);
        subscriberCallback.onSubscribe(generateEmitter);
        S obj = generateEmitter.state;
        // The observer may dispose inside onSubscribe; in that case the generator never runs and
        // the initial state is released at once.
        if (generateEmitter.disposed) {
            generateEmitter.state = null;
            generateEmitter.disposeState(obj);
            return;
        }
        // Generate values until the emitter terminates or is disposed.
        while (!generateEmitter.disposed) {
            try {
                // Each call gets the previous call's result as its state, e.g. a counter state 0
                // becomes 1, then 2, until the generator marks the emitter done or the observer
                // disposes.
                obj = throwingBiFunction.apply(obj, generateEmitter);
                if (generateEmitter.done) {
                    generateEmitter.disposed = true;
                    generateEmitter.state = null;
                    generateEmitter.disposeState(obj);
                    return;
                }
            } catch (Throwable th) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(th);
                // obj still holds the state that was passed into the failing call, because the
                // assignment never happened, so that is the state disposed.
                generateEmitter.state = null;
                generateEmitter.disposed = true;
                generateEmitter.onError(th);
                generateEmitter.disposeState(obj);
                return;
            }
        }
        generateEmitter.state = null;
        generateEmitter.disposeState(obj);
    }
}
