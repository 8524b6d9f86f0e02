/*
 * Forwards commands to a delegate executor. When the delegate rejects a command, the
 * RejectedExecutionException is set on the linked future instead of being thrown to the caller.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SafeExecutor2 implements Executor {
    public final Executor delegate;
    public final com.google.common.util.concurrent.e.a future;

    public SafeExecutor2(Executor delegate, com.google.common.util.concurrent.e.a future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        try {
            this.delegate.execute(command);
        } catch (RejectedExecutionException e) {
            this.future.setException(e);
        }
    }
}
