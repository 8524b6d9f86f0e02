/*
 * A callable that, when called, wraps the stored task and listener and submits them to the
 * wrapper's executor. It returns whatever submit returns, without waiting for the task to finish.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class SubmitCallable implements Callable {
    public final ExecutorWrapper executor;
    public final Callable task;
    public final TaskListener listener;

    public SubmitCallable(ExecutorWrapper executorwrapper, Callable callable, TaskListener tasklistener) {
        this.executor = executorwrapper;
        this.task = callable;
        this.listener = tasklistener;
    }

    @Override
    public final Object call() {
        return executor.executor.submit(new ListeningTask(4, task, listener));
    }
}
