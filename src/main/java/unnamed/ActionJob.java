/*
 * Wraps a callback as a one-shot okhttp task: each run invokes the stored action once, and the -1
 * result tells the task queue not to schedule it again.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionJob extends Task {
    public final Function0<Unit> action;

    public ActionJob(String name, Function0<Unit> action, boolean flag) {
        super(name, flag);
        this.action = action;
    }

    @Override
    public final long runOnce() {
        this.action.invoke();
        return -1L;
    }
}
