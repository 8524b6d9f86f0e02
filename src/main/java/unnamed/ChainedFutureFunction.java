/*
 * An async step that checks its two inputs before doing any work. When g.d1 gives equal results
 * for the expected and actual inputs, apply returns g.e1 of the incoming value. Otherwise it wraps
 * a RunnerTransform over the actual input in a Request2 together with the current Trace. It then
 * hands the actual input, that request and the runner's executor to g.i1.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class ChainedFutureFunction implements FutureTransform {
    final FutureRunner executor;
    final com.google.common.util.concurrent.b.a expectedInput;
    final com.google.common.util.concurrent.b.a actualInput;

    public ChainedFutureFunction(FutureRunner futureRunner, com.google.common.util.concurrent.b.a expected, com.google.common.util.concurrent.b.a actual) {
        this.executor = futureRunner;
        this.expectedInput = expected;
        this.actualInput = actual;
    }

    @Override
    public final ListenableFuture apply(Object obj) throws ExecutionException {
        FutureRunner futureRunner = this.executor;
        com.google.common.util.concurrent.b.a expected = this.expectedInput;
        com.google.common.util.concurrent.b.a actual = this.actualInput;
        if (com.google.common.util.concurrent.g.d1(expected).equals(com.google.common.util.concurrent.g.d1(actual))) {
            return com.google.common.util.concurrent.g.e1(obj);
        }
        RunnerTransform transform = new RunnerTransform(futureRunner, actual);
        int traceLevel = TraceFlags.level;
        Trace trace = TraceRegistry.current();
        com.google.common.util.concurrent.b.a result = com.google.common.util.concurrent.g.i1(actual, new Request2(trace, transform), futureRunner.executor);
        // The result is returned while holding the runner's lock, so this call waits for any other
        // holder of that lock.
        synchronized (futureRunner.lock) {
            return result;
        }
    }
}
