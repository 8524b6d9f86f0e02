package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Listener typed by the result type of the task it receives.
 */
public interface TaskCompleteListener<TResult> {

    /**
     * Notifies when a task has completed.
     *
     * @param task the completed task.
     */
    void onComplete(Task<TResult> task);
}
