/*
 * Forwards successful task results to a callback on the given executor. Failed tasks are ignored,
 * and nothing is posted when the callback is null, which is checked under lock.
 */
package unnamed;

import java.util.concurrent.Executor;
import com.google.android.gms.tasks.OnSuccessListener;

public final class ExecutorDispatcher implements ResultCallback8 {
  public final Object lock = new Object();
  public final Executor executor;
  public final OnSuccessListener callback;

  public ExecutorDispatcher(
      Executor executor, OnSuccessListener callback) {
    this.executor = executor;
    this.callback = callback;
  }

  @Override
  public final void onResult(PendingTask task) {
    if (task.isSuccessful()) {
      synchronized (this.lock) {
        if (this.callback == null) {
          return;
        }
      }
      this.executor.execute(new ResultDispatchTask(this, task, 1));
    }
  }
}
