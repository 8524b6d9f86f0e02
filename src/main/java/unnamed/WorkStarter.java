/*
 * Listener that, on each selection, queues scheduling for a WorkManager work id: it builds a
 * ScheduleWorkRunnable from the stored schedulers, configuration and database and hands it to the
 * executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkStarter implements SelectionListener2 {

    public final Executor executor;
    public final List schedulers;
    public final androidx.work.a configuration;
    public final WorkDatabase workDatabase;

    /**
     * The task executor is stored as a plain Executor, which it must implement.
     */
    public WorkStarter(TaskExecutor executor, List schedulers, androidx.work.a configuration, WorkDatabase workDatabase) {
        this.executor = executor;
        this.schedulers = schedulers;
        this.configuration = configuration;
        this.workDatabase = workDatabase;
    }

    @Override // unnamed.SelectionListener2
    public final void onSelected(WorkGenerationalId id, boolean flag) {
        ScheduleWorkRunnable task = new ScheduleWorkRunnable(this.schedulers, id, this.configuration, this.workDatabase);
        this.executor.execute(task);
    }
}
