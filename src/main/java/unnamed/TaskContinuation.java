/*
 * Continuation that turns a task result into a follow-up Task and may throw.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
