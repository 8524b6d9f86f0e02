/*
 * Builds one future from a list of flag futures. It starts from a future made from the initial
 * message. For each index below count whose flag future yields true, it passes the current result
 * and a Request2 to a helper, and the future returned becomes the new result. Steps run in index
 * order.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class SequentialFutureCall implements FutureCallable {
    public final FuturesCombiner source;
    public final SerializableMessage initialFuture;
    public final int count;
    public final ArrayList futures;

    public SequentialFutureCall(FuturesCombiner futuresCombiner, SerializableMessage initialValue, int count, ArrayList futures) {
        this.source = futuresCombiner;
        this.initialFuture = initialValue;
        this.count = count;
        this.futures = futures;
    }

    @Override // unnamed.FutureCallable
    public final ListenableFuture call() throws ExecutionException {
        ListenableFuture result;
        int traceLevel;
        SerializableMessage initial = this.initialFuture;
        result = com.google.common.util.concurrent.g.e1(initial);
        for (int index = 0; index < this.count; index++) {
            // The flag at each index is read from its future and unboxed, so a null result would
            // throw; both lists must hold at least count entries.
            if (((Boolean) com.google.common.util.concurrent.g.d1((Future) this.futures.get(index))).booleanValue()) {
                FuturesCombiner futuresCombiner = this.source;
                AsyncDataSource dataSource = (AsyncDataSource) futuresCombiner.futures.get(index);
                SettingsFutureFunction function = new SettingsFutureFunction(dataSource);
                traceLevel = TraceFlags.level;
                // The current task scope is captured when each step is added and is bundled into
                // Request2 with the data source's function.
                TaskScope scope = ThreadContextUtil.current();
                result = com.google.common.util.concurrent.g.i1(result, new Request2(scope, function), com.google.common.util.concurrent.i.a());
            }
        }
        // With count 0, or with no flag true, the future built from the initial message is
        // returned unchanged.
        return result;
    }
}
