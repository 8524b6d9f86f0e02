/*
 * Runnable whose kind selects one of two jobs over three untyped arguments. Each argument is cast
 * only when run is called.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class DatabaseTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DatabaseTask(final Object first, final Object second, final Object third, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0 hands the runnable and callback to the dispatcher's executor,
            // wrapped in a TaskRunnable13 of kind 3, so the work runs on that executor rather than
            // on this thread.
            default: {
                final TaskDispatcher dispatcher = (TaskDispatcher)this.first;
                final Runnable runnable2 = (Runnable)this.second;
                final Object callback = (TaskScheduler.Callback)this.third;
                dispatcher.executor.execute(new TaskRunnable13(3, runnable2, callback));
                return;
            }
            case 0: {
                final WorkDatabase workDatabase = (WorkDatabase)this.first;
                final String s = (String)this.second;
                final androidx.work.impl.WorkManagerImpl impl = (androidx.work.impl.WorkManagerImpl)this.third;
                // Kind 0 calls cancelWork once for each id that the database's w().f query returns
                // for the string s; an empty result cancels nothing.
                for (String id : workDatabase.w().f(s)) {
                    OffsetConverter.cancelWork(impl, id);
                }
            }
        }
    }
}
