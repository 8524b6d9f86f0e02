/*
 * Pairs an executor, accepted as an ExecutorService but kept only as an Executor, with a pending
 * map that starts empty.
 */
package unnamed;

import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {

    public final Executor executor;
    public final ArrayMap pending;

    public ExecutorHolder(ExecutorService executor) {
        this.pending = new ArrayMap();
        this.executor = executor;
    }
}
