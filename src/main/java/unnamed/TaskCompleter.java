/*
 * Producer side of a CompletionTask, finishing it with a result or an exception.
 */
package unnamed;

public final class TaskCompleter<TResult> {
    public final CompletionTask task;

    public TaskCompleter() {
        this.task = new CompletionTask<>();
    }

    public final void setException(Exception exc) {
        this.task.setException(exc);
    }

    public final void setResult(TResult tresult) {
        this.task.setResult(tresult);
    }

    /**
     * Completion is checked and set under the task lock, so only the first call wins and returns
     * true. Listeners are flushed after the lock is released.
     */
    public final boolean trySetException(Exception exc) {
        CompletionTask task = this.task;
        task.getClass();
        Preconditions2.checkNotNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) return false;
            task.complete = true;
            task.exception = exc;
        }
        task.listeners.flush(task);
        return true;
    }

    public final void trySetResult(Object result) {
        this.task.trySetResult(result);
    }

    public TaskCompleter(FactoryBase factoryBase) {
        this.task = new CompletionTask<>();
        // Registers a CancellationListener for this completer with the given factory.
        factoryBase.create(new CancellationListener(this));
    }
}
