/*
 * Serializes signals from possibly concurrent callers into one UnicastProcessor and forwards
 * subscribers to it. The caller that finds emitting false under the lock becomes the emitter and
 * calls the processor directly. Callers arriving meanwhile hand their signal to the queue, which
 * the emitter in onSubscribe or onNext empties in drainQueue before releasing emitting. Once
 * terminated is set, later onNext and onComplete calls are dropped, a late onSubscribe cancels its
 * subscription and a late onError goes to RxJavaPlugins.onError.
 */
package unnamed;

import io.reactivex.internal.util.NotificationLite;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.processors.UnicastProcessor;
import org.reactivestreams.Subscription;

public final class SerializedUnicastSubscriber<T>
        extends AbstractValueHolder<T> {

    public final UnicastProcessor processor;

    /**
     * Guarded by this object's monitor; true while one caller is delivering to the processor.
     */
    public boolean emitting;
    public io.reactivex.internal.util.a<Object> queue;

    /**
     * Volatile, so the unlocked fast-path check sees a termination set on another thread; each
     * path checks it again under the lock before acting.
     */
    public volatile boolean terminated;

    public SerializedUnicastSubscriber(UnicastProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        boolean enter;
        if (terminated) {
            enter = false;
        } else {
            synchronized (this) {
                if (terminated) {
                    enter = false;
                } else {
                    if (emitting) {
                        io.reactivex.internal.util.a<Object> q = queue;
                        if (q == null) {
                            q = new io.reactivex.internal.util.a<>();
                            queue = q;
                        }
                        q.b(NotificationLite.subscription(s));
                        return;
                    }

                    emitting = true;
                    enter = true;
                }
            }
        }

        if (!enter) {
            s.cancel();
        } else {
            processor.onSubscribe(s);

            drainQueue();
        }
    }

    @Override
    public final void subscribeActual(FlowSubscriber observer) {
        processor.subscribe(observer);
    }

    /**
     * Takes and clears the queue under the lock but hands it the processor outside the lock, so
     * new signals can queue meanwhile. It loops until no queue is left and only then clears
     * emitting, so no queued signal is left without an emitter.
     */
    public final void drainQueue() {
        io.reactivex.internal.util.a<Object> q;
        for (; ; ) {
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            q.a(processor);
        }
    }

    @Override
    public final void onComplete() {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            terminated = true;
            if (emitting) {
                io.reactivex.internal.util.a<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a<>();
                    queue = q;
                }
                q.b(NotificationLite.COMPLETE);
                return;
            }
            emitting = true;
        }

        processor.onComplete();
    }

    /**
     * A second error, whether seen before or inside the lock, never reaches the processor and is
     * reported to RxJavaPlugins.onError instead.
     */
    @Override
    public final void onError(Throwable t) {
        if (terminated) {
            RxJavaPlugins.onError(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (terminated) {
                reportError = true;
            } else {
                terminated = true;
                if (emitting) {
                    io.reactivex.internal.util.a<Object> q = queue;
                    if (q == null) {
                        q = new io.reactivex.internal.util.a<>();
                        queue = q;
                    }
                    // the error replaces the first queued slot
                    q.a[0] = NotificationLite.error(t);
                    return;
                }

                reportError = false;
                emitting = true;
            }
        }
        if (reportError) {
            RxJavaPlugins.onError(t);
        } else {
            processor.onError(t);
        }
    }

    @Override
    public final void onNext(T t) {
        if (terminated) {
            return;
        }
        synchronized (this) {
            if (terminated) {
                return;
            }
            if (emitting) {
                io.reactivex.internal.util.a<Object> q = queue;
                if (q == null) {
                    q = new io.reactivex.internal.util.a<>();
                    queue = q;
                }
                q.b(t);
                return;
            }
            emitting = true;
        }

        processor.onNext(t);
        drainQueue();
    }
}
