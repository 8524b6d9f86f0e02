package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A class that defers actions until a group of deferrals is complete.
 */
public final class TaskGate {
  public final Executor executor;
  public final LambdaDispatcher5 callback;
  public final Object lock;
  public final ArrayList pendingActions;
  public int pendingCount;
  public boolean scheduled;
  public boolean released;
  public final DeferredAction10 drainTask;

  public TaskGate(Executor executor, LambdaDispatcher5 callback) {
    this.executor = executor;
    this.callback = callback;
    this.lock = new Object();
    this.pendingActions = new ArrayList();
    this.drainTask = new DeferredAction10(this, 3);
  }

  /**
   * Marks the gate as released, runs all pending actions and clears them.
   */
  public final void drain() {
    // Actions run while the lock is held, so an action must not wait on a thread that calls
    // release().
    synchronized (lock) {
      // Set first, so from here on release() no longer counts down or schedules anything.
      released = true;
      ArrayList pendingActions = this.pendingActions;
      for (Object e : pendingActions) {
        Function0 action = (Function0) e;
        action.invoke();
      }

      this.pendingActions.clear();
      Unit unit = Unit.INSTANCE;
    }
  }

  /**
   * Counts one pending operation down and, once none are left, schedules the drain task on the executor.
   */
  public final void release() {
    synchronized (this.lock) {
      // The count never goes below zero. The scheduled flag ensures the drain task is queued on
      // the executor at most once.
      if (!this.released && this.pendingCount > 0 && --this.pendingCount == 0 && !this.scheduled) {
        this.scheduled = true;
        this.executor.execute(this.drainTask);
      }

      Unit unit = Unit.INSTANCE;
    }
  }
}
