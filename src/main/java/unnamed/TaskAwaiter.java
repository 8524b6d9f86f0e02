/*
 * Blocks the calling thread until a Play services Task completes or a timeout passes, then returns
 * on success or throws. The completion listener runs on a single-thread executor built once in the
 * static block, so it can fire even while the main thread is blocked waiting. A shutdown hook for
 * that executor is registered when the class loads.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import com.google.android.gms.tasks.Task;

public final class TaskAwaiter {
    public static final ExecutorService executor;

    static {
        AtomicLong threadCount = new AtomicLong(1L);
        NamedThreadFactory3 namedThreadFactory = new NamedThreadFactory3(threadCount);
        ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // One thread with an unbounded queue; DiscardPolicy silently drops rejected tasks, such as
        // those submitted after shutdown, instead of throwing.
        ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 1, 0L, timeUnit, workQueue, namedThreadFactory, discardPolicy);
        ExecutorService executor2 = Executors.unconfigurableExecutorService(threadPool);
        Runtime runtime = Runtime.getRuntime();
        ShutdownHook shutdownHook = new ShutdownHook(executor2);
        Thread thread = new Thread(shutdownHook, "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor");
        runtime.addShutdownHook(thread);
        executor = executor2;
    }

    @Deprecated
    public static void awaitEvenIfOnMainThread(Task task) throws InterruptedException, TimeoutException {
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The listener is given the latch; the wait below ends early once the latch is counted
        // down.
        DispatchingListener dispatchingListener = new DispatchingListener(countDownLatch, 13);
        task.addCompletionListener(executor, dispatchingListener);
        // The main thread waits up to 3000 ms and other threads up to 4000 ms. The await result is
        // ignored, and the task state is re-checked instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            countDownLatch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            countDownLatch.await(4000L, TimeUnit.MILLISECONDS);
        }
        // Checks run in order: success returns, canceled throws CancellationException, completed
        // with an error throws IllegalStateException, and a task still running throws
        // TimeoutException.
        boolean successful = task.isSuccessful();
        if (successful) {
            task.getResult();
            return;
        }
        boolean canceled = task.isCanceled();
        if (canceled) {
            throw new CancellationException("Task is already canceled");
        }
        boolean complete = task.isComplete();
        if (complete) {
            throw new IllegalStateException(task.getException());
        }
        throw new TimeoutException();
    }
}
