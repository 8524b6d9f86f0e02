/*
 * Starts and stops WorkManager work by posting runnables to the task executor's task thread,
 * instead of acting on the caller's thread.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;

public final class WorkLauncher {
    public final Processor processor;
    public final TaskExecutor taskExecutor;

    public WorkLauncher(Processor aVar, TaskExecutor taskExecutor) {
        // Both dependencies are null-checked via getClass() before being stored.
        aVar.getClass();
        taskExecutor.getClass();
        this.processor = aVar;
        this.taskExecutor = taskExecutor;
    }

    public final void startWork(ModelHolder2 modelHolder2, WorkerParameters.RuntimeExtras aVar) {
        modelHolder2.getClass();
        // Only the ModelHolder2 argument is null-checked here; the runtime extras are passed on as
        // given.
        androidx.work.impl.b bVar = new androidx.work.impl.b(this, modelHolder2, aVar);
        this.taskExecutor.executeOnTaskThread(bVar);
    }

    public final void stopWork(ModelHolder2 modelHolder2, int i) {
        modelHolder2.getClass();
        // The false flag and the reason code i are passed to StopWorkRunnable unchanged.
        StopWorkRunnable stopWorkRunnable = new StopWorkRunnable(this.processor, modelHolder2, false, i);
        this.taskExecutor.executeOnTaskThread(stopWorkRunnable);
    }
}
