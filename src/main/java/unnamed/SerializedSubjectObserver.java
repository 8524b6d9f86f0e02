/*
 * Serializes signals sent to a PublishSubject from several threads. A caller that finds no
 * emission in progress delivers its signal directly and then drains the queue. A caller that
 * arrives during an emission adds its signal to the queue instead. Once done is set by onComplete
 * or onError, later onNext calls are dropped, later errors go to the global error hook, and later
 * onSubscribe calls dispose their Disposable. Subscribers attach straight to the wrapped subject.
 */
package unnamed;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;
import io.reactivex.internal.util.NotificationLite;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public final class SerializedSubjectObserver<T> extends ListObserver<T> implements AppendOnlyLinkedArrayList.NonThrowingPredicate<Object> {
    /**
     * True while one thread owns delivery; read and written only under this object's lock.
     */
    public boolean emitting;
    /**
     * Volatile so the fast checks outside the lock see it; every path checks it again inside the
     * lock.
     */
    public volatile boolean done;
    /**
     * Signals waiting for the emitting thread, created on first use; null means nothing is
     * pending.
     */
    public AppendOnlyLinkedArrayList<Object> queue;
    public final PublishSubject actual;

    public SerializedSubjectObserver(PublishSubject publishSubject) {
        this.actual = publishSubject;
    }

    /** Delivers queued notifications until the queue stays empty. */
    public final void emitLoop() {
        while (true) {
            AppendOnlyLinkedArrayList<Object> q;
            synchronized (this) {
                q = this.queue;
                // Clearing emitting under the lock that producers also take means a signal added
                // after this point finds emitting false and is delivered by its sender, so it
                // cannot be left in the queue.
                if (q == null) {
                    this.emitting = false;
                    return;
                }
                this.queue = null;
            }
            // Delivered outside the lock; forEachWhile passes each queued item to test and stops
            // early when test returns true.
            q.forEachWhile(this);
        }
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                this.done = true;
                // Another thread is emitting, so the completion is queued for it and this call
                // returns.
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        this.queue = q;
                    }
                    q.add(NotificationLite.COMPLETE);
                    return;
                }
                this.emitting = true;
            }
            this.actual.onComplete();
        }
    }

    @Override
    public final void onError(Throwable error) {
        // A second terminal signal cannot reach the subject, so it goes to the global hook.
        if (this.done) {
            SchedulerPlugins.onError(error);
            return;
        }
        boolean reportToPlugins = true;
        synchronized (this) {
            if (!this.done) {
                this.done = true;
                if (this.emitting) {
                    AppendOnlyLinkedArrayList q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        this.queue = q;
                    }
                    Object notification = NotificationLite.error(error);
                    // the error takes the head slot so it is delivered ahead of pending items
                    q.head[0] = notification;
                    return;
                }
                this.emitting = true;
                reportToPlugins = false;
            }
        }
        // Still true only when another thread set done between the check above and the lock.
        if (reportToPlugins) {
            SchedulerPlugins.onError(error);
            return;
        }
        this.actual.onError(error);
    }

    @Override
    public final void onNext(T value) {
        if (!this.done) {
            synchronized (this) {
                if (this.done) {
                    return;
                }
                if (this.emitting) {
                    AppendOnlyLinkedArrayList<Object> q = this.queue;
                    if (q == null) {
                        q = new AppendOnlyLinkedArrayList<>();
                        this.queue = q;
                    }
                    // The emitting thread's drain loop delivers it later.
                    q.add(value);
                    return;
                }
                this.emitting = true;
            }
            this.actual.onNext(value);
            // Delivers anything other threads queued while this value was being sent.
            emitLoop();
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        boolean disposeImmediately = true;
        if (!this.done) {
            synchronized (this) {
                if (!this.done) {
                    if (this.emitting) {
                        AppendOnlyLinkedArrayList<Object> q = this.queue;
                        if (q == null) {
                            q = new AppendOnlyLinkedArrayList<>();
                            this.queue = q;
                        }
                        q.add(NotificationLite.d(disposable));
                        return;
                    }
                    this.emitting = true;
                    disposeImmediately = false;
                }
            }
        }
        // True only when done was already set, so a late subscription is cancelled instead of
        // forwarded.
        if (disposeImmediately) {
            disposable.dispose();
            return;
        }
        this.actual.onSubscribe(disposable);
        // Drains signals queued while the subject was being subscribed.
        emitLoop();
    }

    @Override
    public final void subscribeActual(Observer<? super T> subscriberCallback) {
        this.actual.subscribe(subscriberCallback);
    }

    @Override
    public final boolean test(Object obj) {
        return NotificationLite.c(this.actual, obj);
    }
}
