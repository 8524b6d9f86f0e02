/*
 * Runnable that performs one of three deferred actions chosen by kind, casting target and argument
 * to what that action needs.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayDeque;
import java.util.UUID;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunner(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0: target is a WorkManagerImpl and argument a UUID, whose string form
                    // goes to OffsetConverter.cancelById.
                    androidx.work.impl.WorkManagerImpl workManager = (androidx.work.impl.WorkManagerImpl) this.target;
                    String id = ((UUID) this.argument).toString();
                    OffsetConverter.cancelById(workManager, id);
                    return;
                }
            case 1:
                {
                    TaskQueue taskQueue = (TaskQueue) this.target;
                    Runnable runnable = (Runnable) this.argument;
                    // Kind 1 drains the queue only when offer reports success; otherwise it calls
                    // CrashlyticsBuildIdParser.throwIllegalState with the message below.
                    if (((ArrayDeque) taskQueue.queue).offer(runnable)) {
                        taskQueue.drainQueue();
                    } else {
                        CrashlyticsBuildIdParser.throwIllegalState("cannot enqueue any more runnables");
                    }
                    return;
                }
            default:
                // Any other kind passes the target as a Fragment and the argument as a Bundle to
                // Fragment.XF; wrong types fail the casts.
                Fragment.XF((Fragment) this.target, (Bundle) this.argument);
        }
    }
}
