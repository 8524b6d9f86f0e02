/*
 * Runs side-effect callbacks on each signal of an upstream source before forwarding that signal
 * downstream, by subscribing the source with a per-subscriber wrapper. subscribeActual chooses
 * between two wrappers that share the same callback logic; the second adds a conditional matches
 * path for Filterable2 downstreams. The one constructor supplies only the onNext callback and
 * fills the other three with library no-ops. Each wrapper keeps a done flag so that nothing is
 * forwarded after a terminal signal. In fused mode the callbacks run inside poll as the downstream
 * pulls values.
 */
package unnamed;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;

/**
 * Perform some additional actions on each passing element.
 * <p>If the onError action throws, a composite exception is created with both the original error
 * and this exception and is emitted to the downstream.</p>
 *
 * @param <T> the value type
 */
public final class DoOnEachOperator<T> extends SourceOperator<T, T> {

    /** The onNext action.  */
    public final DispatchConsumer2 onNextConsumer;

    /** The onError action.  */
    public final io.reactivex.functions.Consumer onErrorConsumer;

    /** The onComplete action.  */
    public final io.reactivex.functions.Action onCompleteAction;

    /** The onAfterTerminate action (it is called after either onComplete or onError).  */
    public final io.reactivex.functions.Action onAfterTerminateAction;



    /**
     * With the no-op error consumer, an upstream error is relayed unchanged, and the completion
     * and after-terminate steps do nothing. Only a throwing onNext callback changes what the
     * downstream sees.
     */
    public DoOnEachOperator(ObservableSource source,
                            DispatchConsumer2 onNextConsumer) {

        super(source);
        this.onNextConsumer = onNextConsumer;
        this.onErrorConsumer = Functions.emptyConsumer();
        this.onCompleteAction = Functions.EMPTY_ACTION;
        this.onAfterTerminateAction = Functions.EMPTY_ACTION;
    }

    @Override
    public final void subscribeActual(TypedMarker2 observer) {


        // A Filterable2 downstream gets DoOnEachObserver, which also forwards matches calls; any
        // other observer gets DoOnEachSubscriber.
        if (observer instanceof Filterable2) {

            source.subscribe(new DoOnEachObserver<T>((Filterable2) observer, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
            return;
        }
        source.subscribe(new DoOnEachSubscriber<T>(observer, onNextConsumer, onErrorConsumer, onCompleteAction, onAfterTerminateAction));
    }

    /**
     * Wrapper for a plain downstream; done, downstream, sourceMode and qs come from the superclass
     * and are shared by all its methods.
     */
    public static final class DoOnEachSubscriber<T> extends BasicSubscriber<T, T> {

        public final Consumer<? super T> onNextConsumer;

        public final Consumer<? super Throwable> onErrorConsumer;

        public final ActionCallback onCompleteAction;

        public final ActionCallback onAfterTerminateAction;

        public DoOnEachSubscriber(
                ObserverSink actual,
                DispatchConsumer2 onNext,
                io.reactivex.functions.Consumer onError,
                io.reactivex.functions.Action onComplete,
                io.reactivex.functions.Action onAfterTerminateAction) {
            super(actual);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminateAction;
        }

        @Override
        public final void onNext(T t) {
            // Once done is set, later values are dropped without running the callback.
            if (done) {
                return;
            }

            // in fused mode the value is taken via poll()
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            // If the callback throws, the exception goes to fail and the value is not forwarded.
            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                fail(e);
                return;
            }

            downstream.onNext(t);
        }

        @Override
        public final void onError(Throwable t) {
            ObserverSink<? super T> a = downstream;

            // A second error cannot reach the downstream after termination, so it goes to
            // SchedulerPlugins.onError instead.
            if (done) {
                SchedulerPlugins.onError(t);
                return;
            }

            // done is set before the callback runs, so a signal that arrives while onErrorConsumer
            // is running is treated as late.
            done = true;

            boolean relay = true;

            try {
                // If onErrorConsumer throws, the downstream gets a CompositeException of both
                // errors in place of the original. relay stops it from also getting the original,
                // so exactly one onError reaches it.
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                relay = false;
                a.onError(new CompositeException(t, e));
            }

            if (relay) {
                a.onError(t);
            }

            try {
                // Runs only after the downstream has been signalled, so a failure here has nowhere
                // downstream to go. Non-fatal errors go to SchedulerPlugins.onError, and fatal
                // ones are rethrown by throwIfFatal.
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            try {
                // The completion callback runs before done is set and before the downstream
                // completes. If it throws, the exception goes to fail and this method sends no
                // onComplete.
                onCompleteAction.run();
            } catch (Throwable e) {
                fail(e);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
        }

        /**
         * Fused path: the downstream pulls values here, so the callbacks run around each poll of
         * the upstream queue qs.
         */
        @Override
        public final T poll() throws Exception {
            Object v;
            try {
                v = qs.poll();
            } catch (Throwable ex) {
                // A failing upstream poll is shown to onErrorConsumer and then rethrown. If that
                // consumer throws too, both errors are thrown together as one CompositeException.
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                try {
                    onErrorConsumer.accept(ex);
                } catch (Throwable ex2) {
                    throw new CompositeException(ex, ex2);
                }
                Throwable marker = ExceptionHelper.a;
                if (ex instanceof Exception) {
                    throw (Exception) ex;
                }
                throw ex;
            }

            // Trace for a non-null v: onNextConsumer accepts v, onAfterTerminateAction runs, and v
            // is returned. If onNextConsumer throws, onErrorConsumer sees the error, the finally
            // block runs onAfterTerminateAction, and the error is rethrown. Either way the
            // after-terminate action runs exactly once.
            if (v != null) {
                try {
                    onNextConsumer.accept((T) v);
                } catch (Throwable ex) {
                    try {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                        try {
                            onErrorConsumer.accept(ex);
                        } catch (Throwable ex2) {
                            throw new CompositeException(ex, ex2);
                        }
                        Throwable marker = ExceptionHelper.a;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        onAfterTerminateAction.run();
                    }
                }
                onAfterTerminateAction.run();
                return (T) v;
            }
            // synchronous fusion: an empty poll means the source has completed
            if (sourceMode == 1) {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            }
            // Outside synchronous mode, a null is returned without running any callback.
            return (T) v;
        }
    }
    /**
     * Applies the same callbacks and rules as DoOnEachSubscriber, for a Filterable2 downstream,
     * and adds matches for its conditional path.
     */
    public static final class DoOnEachObserver<T> extends BasicFuseableSubscriber<T, T> {

        public final Consumer<? super T> onNextConsumer;

        public final Consumer<? super Throwable> onErrorConsumer;

        public final ActionCallback onCompleteAction;

        public final ActionCallback onAfterTerminateAction;

        public DoOnEachObserver(
                Filterable2 actual,
                DispatchConsumer2 onNext,
                io.reactivex.functions.Consumer onError,
                io.reactivex.functions.Action onComplete,
                io.reactivex.functions.Action onAfterTerminate) {
            super(actual);
            this.onNextConsumer = onNext;
            this.onErrorConsumer = onError;
            this.onCompleteAction = onComplete;
            this.onAfterTerminateAction = onAfterTerminate;
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                return;
            }

            // in fused mode the value is taken via poll()
            if (sourceMode != 0) {
                downstream.onNext(null);
                return;
            }

            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                fail(e);
                return;
            }

            downstream.onNext(t);
        }

        /**
         * Runs the onNext callback, then returns whatever the downstream's matches answers. It
         * returns false without asking the downstream when done is set or when the callback
         * throws, so a value whose callback failed counts as not accepted.
         */
        @Override
        public final boolean matches(T t) {
            if (done) {
                return false;
            }

            try {
                onNextConsumer.accept(t);
            } catch (Throwable e) {
                fail(e);
                return false;
            }

            return downstream.matches(t);
        }

        /**
         * onError, onComplete and poll below repeat DoOnEachSubscriber's logic step for step,
         * including the CompositeException and after-terminate handling.
         */
        @Override
        public final void onError(Throwable t) {
            ObserverSink a = downstream;

            if (done) {
                SchedulerPlugins.onError(t);
                return;
            }

            done = true;

            boolean relay = true;

            try {
                onErrorConsumer.accept(t);
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                relay = false;
                a.onError(new CompositeException(t, e));
            }

            if (relay) {
                a.onError(t);
            }

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }

            try {
                onCompleteAction.run();
            } catch (Throwable e) {
                fail(e);
                return;
            }

            done = true;
            downstream.onComplete();

            try {
                onAfterTerminateAction.run();
            } catch (Throwable e) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
        }

        @Override
        public final T poll() throws Exception {
            Object v;
            try {
                v = qs.poll();
            } catch (Throwable ex) {
                io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                try {
                    onErrorConsumer.accept(ex);
                } catch (Throwable ex2) {
                    throw new CompositeException(ex, ex2);
                }
                Throwable marker = ExceptionHelper.a;
                if (ex instanceof Exception) {
                    throw (Exception) ex;
                }
                throw ex;
            }

            // As in DoOnEachSubscriber.poll, onAfterTerminateAction runs once after each non-null
            // value, whether or not onNextConsumer throws.
            if (v != null) {
                try {
                    onNextConsumer.accept((T) v);
                } catch (Throwable ex) {
                    try {
                        io.reactivex.exceptions.Exceptions.throwIfFatal(ex);
                        try {
                            onErrorConsumer.accept(ex);
                        } catch (Throwable ex2) {
                            throw new CompositeException(ex, ex2);
                        }
                        Throwable marker = ExceptionHelper.a;
                        if (ex instanceof Exception) {
                            throw (Exception) ex;
                        }
                        throw ex;
                    } finally {
                        onAfterTerminateAction.run();
                    }
                }
                onAfterTerminateAction.run();
                return (T) v;
            }
            // synchronous fusion: an empty poll means the source has completed
            if (sourceMode == 1) {
                onCompleteAction.run();
                onAfterTerminateAction.run();
            }
            return (T) v;
        }
    }
}
