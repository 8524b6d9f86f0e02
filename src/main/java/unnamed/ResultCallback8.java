package unnamed;

import com.google.android.gms.tasks.Task;

public interface ResultCallback8<TResult> {
    /**
     * Receives the Task itself rather than a TResult value.
     */
    void onResult(Task task);
}
