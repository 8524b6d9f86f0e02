/*
 * Runs after a group of Boolean futures has finished. It collects, as an immutable list inside a
 * future, the fetchStatus result of each source whose future at the same index yielded true. The
 * input argument is not read, so the result depends only on the stored futures and sources.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Collects the status of every source whose future completed with {@code true}. */
public final class FutureListCollector implements com.google.common.util.concurrent.AsyncFunction {
    public final FuturesCombiner sources;
    public final int count;
    public final ArrayList futures;

    public FutureListCollector(int count, ArrayList futures, FuturesCombiner sources) {
        this.sources = sources;
        this.count = count;
        this.futures = futures;
    }

    @Override
    public final ListenableFuture apply(Object input) throws ExecutionException {
        int n;
        // The loop bound is count rather than either list's size, so futures and sources.futures
        // must each hold at least count entries.
        ArrayList arrayList = new ArrayList<>(n = this.count);
        for (int i = 0; i < n; i++) {
            // Index i pairs each Boolean result with the source at the same position; a false
            // result leaves that source out, so the output can be shorter than count.
            if ((Boolean) com.google.common.util.concurrent.g.d1((Future) this.futures.get(i))) {
                arrayList.add(((AsyncDataSource) this.sources.futures.get(i)).fetchStatus());
            }
        }
        return new com.google.common.util.concurrent.g.b<>(true, ImmutableList.k(arrayList))
                .a(new NullCallable2(), com.google.common.util.concurrent.i.a());
    }
}
