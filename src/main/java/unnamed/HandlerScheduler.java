/*
 * RxJava Scheduler that runs work by posting it to an Android Handler, so tasks execute on that
 * Handler's thread. Both direct scheduling and worker scheduling wrap each task in a
 * ScheduledRunnable2, which forwards errors to RxJavaPlugins and can remove its own pending
 * message when disposed. A worker also tags its messages with itself, so disposing the worker
 * removes every task it has queued.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class HandlerScheduler extends Scheduler {
    /**
     * Thread target for every task; all tasks go through this Handler's Looper.
     */
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new HandlerWorker(this.handler);
    }

    @Override
    public final Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (unit != null) {
            Handler handler = this.handler;
            ScheduledRunnable2 scheduledRunnable2 = new ScheduledRunnable2(handler, run);
            Message message = Message.obtain(handler, scheduledRunnable2);
            // The delay is converted to milliseconds; for example, 2 SECONDS becomes 2000.
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            return scheduledRunnable2;
        }
        // A null unit is rejected before anything is posted.
        throw new NullPointerException("unit == null");
    }

    /**
     * A task posted to the Handler that can also act as its own Disposable.
     */
    public static final class ScheduledRunnable2 implements Runnable, Disposable {
        public final Runnable delegate;
        public volatile boolean disposed;
        public final Handler handler;

        public ScheduledRunnable2(Handler handler, Runnable delegate) {
            this.handler = handler;
            this.delegate = delegate;
        }

        @Override
        public final void dispose() {
            // Removes the pending message if it has not run yet; a task that is already running
            // keeps running.
            this.handler.removeCallbacks(this);
            this.disposed = true;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override // java.lang.Runnable
        public final void run() {
            try {
                this.delegate.run();
            } catch (Throwable t) {
                // Errors go to RxJavaPlugins instead of being thrown into the Looper.
                io.reactivex.plugins.RxJavaPlugins.onError(t);
            }
        }
    }

    public static final class HandlerWorker extends Scheduler.Worker {
        public volatile boolean disposed;
        public final Handler handler;

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override
        public final boolean isDisposed() {
            return this.disposed;
        }

        @Override
        public final Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (unit != null) {
                // A disposed worker posts nothing and returns a disposable that is already inert.
                if (this.disposed) {
                    return EmptyDisposable.INSTANCE;
                }
                Handler handler = this.handler;
                ScheduledRunnable2 scheduledRunnable2 = new ScheduledRunnable2(handler, run);
                Message message = Message.obtain(handler, scheduledRunnable2);
                // Tag the message with this worker so dispose() can remove all of its messages
                message.obj = this;
                this.handler.sendMessageDelayed(message, unit.toMillis(delay));
                // Checks again after posting. If dispose ran between the first check and the send,
                // the just-posted message is removed here.
                if (!this.disposed) {
                    return scheduledRunnable2;
                }
                this.handler.removeCallbacks(scheduledRunnable2);
                return EmptyDisposable.INSTANCE;
            }
            throw new NullPointerException("unit == null");
        }

        @Override
        public final void dispose() {
            // The flag is set before messages are removed, so a concurrent schedule call sees it
            // at its second check.
            this.disposed = true;
            // Removes every message whose obj is this worker, which covers all tasks this worker
            // tagged in schedule.
            this.handler.removeCallbacksAndMessages(this);
        }
    }
}
