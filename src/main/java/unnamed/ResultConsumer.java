/*
 * Keeps the latest value it receives, cast to a Task, in result; each call replaces the previous
 * one.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public Task result;

    @Override
    public final void accept(Object value) throws Exception {
        this.result = (Task) value;
    }
}
