/*
 * Races connection attempts for one controller and returns the first one that completes.
 * startConnect creates a plan and either resolves it at once or records it in pending and
 * schedules a ConnectTask, which puts its result on the results queue. getPrimary drives the loop:
 * it starts a new attempt when none is in flight or the stagger deadline has passed, and otherwise
 * polls the queue. The first clean result cancels the rest, follow-up plans are fed back to the
 * controller's deferredPlans, and IOExceptions are collected until no attempts remain.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

import unnamed.ConnectionController.ConnectPlan;
import unnamed.ConnectionController.ConnectResult;

public final class ConnectionLoop implements DataSourcePair {

    /**
     * Filled by ConnectTask workers and drained by getPrimary; the blocking queue lets the loop
     * wait with a timeout.
     */
    public final BlockingQueue<ConnectResult> results;
    /**
     * Plans that are scheduled but have not reported yet; iteration in cancelAll works on a
     * snapshot while workers call contains on other threads.
     */
    public final CopyOnWriteArrayList<ConnectPlan> pending;
    public final ConnectionControllerImpl connection;
    /**
     * A System.nanoTime value before which no new attempt starts while others are pending; the
     * first pass finds pending empty and starts an attempt regardless.
     */
    public long retryDeadline;
    public final TaskQueue3 executor;

    public ConnectionLoop(ConnectionControllerImpl connection, final TaskQueue3 regionController) {
        super();
        this.connection = connection;
        this.executor = regionController;
        this.retryDeadline = Long.MIN_VALUE;
        this.pending = new CopyOnWriteArrayList<>();
        this.results = new LinkedBlockingDeque<>();
    }

    @Override
    public ResultRecord getPrimary() {
        try {
            final ConnectionControllerImpl connection = this.connection;
            final CopyOnWriteArrayList<ConnectPlan> pending = this.pending;
            IOException firstException = null;
            try {
                // Keeps going while attempts are in flight or the controller can start more; once
                // both run out, the first collected IOException is thrown.
                while (!pending.isEmpty() || connection.canConnect(null)) {
                    if (connection.call.canceled) {
                        throw new IOException("Canceled");
                    }
                    TaskQueue3.Backend backend = this.executor.backend;
                    final long now = System.nanoTime();
                    long waitNanos = this.retryDeadline - now;
                    ConnectResult result;
                    // Start another attempt when nothing is in flight or the stagger delay has passed.
                    if (!pending.isEmpty() && waitNanos > 0L) {
                        result = null;
                    } else {
                        result = this.startConnect();
                        // Each new attempt pushes the deadline 250 ms ahead: with an attempt
                        // started at t=0 and still pending at t=100 ms, the loop polls for up to
                        // 150 ms, and if nothing arrives the next pass starts another attempt.
                        waitNanos = 250000000L;
                        this.retryDeadline = now + 250000000L;
                    }
                    if (result == null) {
                        // Wait for one of the in-flight attempts to report back.
                        final TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
                        if (!pending.isEmpty() && (result = this.results.poll(waitNanos, nanoseconds)) != null) {
                            // Removing the reported plan keeps pending limited to running
                            // attempts, so cancelAll leaves the one that reported alone.
                            pending.remove(result.plan);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            // Re-enters the loop, which rechecks cancellation and the stagger
                            // deadline.
                            continue;
                        }
                    }
                    final ConnectPlan plan = result.plan;
                    final ConnectPlan nextPlan = result.nextPlan;
                    // No follow-up plan and no exception mark a winner: the others are cancelled
                    // and an unready plan finishes through getConnection, whose result may still
                    // fail or name a follow-up and then falls through to the handling below.
                    if (nextPlan == null && result.exception == null) {
                        this.cancelAll();
                        if (!plan.isReady()) {
                            result = plan.getConnection();
                        }
                        if (result.nextPlan == null && result.exception == null) {
                            return result.plan.getDevice();
                        }
                    }
                    final Throwable exception = result.exception;
                    if (exception != null) {
                        // Only IOExceptions are kept for later; anything else is rethrown at once,
                        // and the finally block still cancels pending attempts.
                        if (!(exception instanceof IOException)) {
                            throw exception;
                        }
                        if (firstException == null) {
                            firstException = (IOException) exception;
                        } else {
                            // Later failures are attached as suppressed exceptions on the first,
                            // so the final throw carries each attempt's IOException.
                            ThrowableUtils.addSuppressed(firstException, exception);
                        }
                    }
                    final ConnectPlan retryPlan = result.nextPlan;
                    if (retryPlan != null) {
                        // A follow-up plan goes to the front of deferredPlans, whereas cancelAll
                        // appends its follow-ups at the back.
                        connection.deferredPlans.addFirst(retryPlan);
                    }
                }
            } finally {
                // Runs on return, on error and on cancellation, so every plan still in pending is
                // cancelled before the call ends.
                this.cancelAll();
            }
            throw firstException;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public ConnectionController getSecondary() {
        return this.connection;
    }

    /**
     * Cancels every plan in pending, appends each plan's follow-up to the controller's
     * deferredPlans, then empties pending so late ConnectTask results are dropped.
     */
    public final void cancelAll() {
        final CopyOnWriteArrayList<ConnectPlan> copyOnWriteArrayList = this.pending;
        final Iterator<ConnectPlan> iterator = copyOnWriteArrayList.iterator();
        while (iterator.hasNext()) {
            final ConnectPlan connectPlan = iterator.next();
            connectPlan.cancel();
            final ConnectPlan nextPlan = connectPlan.nextPlan();
            if (nextPlan == null) {
                continue;
            }
            this.connection.deferredPlans.addLast(nextPlan);
        }
        copyOnWriteArrayList.clear();
    }

    public final ConnectResult startConnect() {
        final ConnectionControllerImpl connection = this.connection;
        // Returns null both when no attempt can start and when one was scheduled; a non-null
        // result means the plan resolved without a background task.
        if (!connection.canConnect(null)) {
            return null;
        }
        ConnectPlan c;
        try {
            c = connection.createPlan();
        }
        catch (Throwable t) {
            // A creation failure is wrapped so it follows the same path and comes back as the
            // wrapper's stored result.
            c = (ConnectPlan)new FailedRetryableCall(t);
        }
        // A plan that is already ready needs no connect step and is reported as finished at once.
        if (c.isReady()) {
            return new ConnectResult(c, null, null, 6);
        }
        if (c instanceof FailedRetryableCall) {
            return ((FailedRetryableCall) c).state;
        }
        // Adding the plan before scheduling ensures the task's contains check finds it even if the
        // task runs immediately.
        this.pending.add(c);
        final ConnectPlan connectPlan = c;
        // The task name joins the shared prefix with the redacted address URL, and the task is
        // scheduled with a delay of 0.
        this.executor.newQueue().schedule(new ConnectTask(UtilsKt.namePrefix + " connect " + connection.address.url.redact(), connectPlan, this), 0L);
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
