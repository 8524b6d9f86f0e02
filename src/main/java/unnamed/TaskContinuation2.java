/*
 * Maps a Play services Task to a continuation result and may throw any Exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation2<TResult, TContinuationResult> {

    TContinuationResult then(Task<TResult> task) throws Exception;
}
