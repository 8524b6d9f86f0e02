/*
 * Starts one config fetch per data source, in list order, and then builds two steps over the same
 * result list. The first step is a CombinedFutureFunction, which is submitted through the
 * AsyncSubmitter given as the argument. The second is a FutureListCollector, which is passed to
 * g.i1 together with the submission result. Each step is wrapped in a Request2 bound to the
 * TaskScope that is current during apply, and the value g.i1 returns is the method result.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class FuturesCombiner implements AsyncStep {
    public final ImmutableList futures;
    public final Executor executor;

    public FuturesCombiner(final ImmutableList futures, final Executor executor) {
        this.futures = futures;
        this.executor = executor;
    }

    @Override
    public final ListenableFuture apply(final Object o) throws Exception {
        // The argument must be an AsyncSubmitter; any other type fails here with
        // ClassCastException.
        final AsyncSubmitter submitter = (AsyncSubmitter) o;
        final List futures = this.futures;
        final int size = futures.size();
        final ArrayList arrayList = new ArrayList<>(size);
        // Results are appended in the order of the futures list, so index i in arrayList matches
        // data source i for both functions built below.
        for (final AsyncDataSource next : (List<AsyncDataSource>) futures) {
            arrayList.add(next.fetchConfig());
        }
        final CombinedFutureFunction combinerFunction = new CombinedFutureFunction(size, arrayList, this);
        final TaskScope scope = TaskScopes.current();
        Request2 combineWithDAF = new Request2(scope, combinerFunction);
        com.google.common.util.concurrent.b.b_2 submitted = submitter.submit(combineWithDAF, com.google.common.util.concurrent.i.a());
        FutureListCollector collectResultFunction = new FutureListCollector(size, arrayList, this);
        final TaskScope scope1 = TaskScopes.current();
        Request2 combineWithDAF2 =
                new Request2(scope1, collectResultFunction);
        return com.google.common.util.concurrent.g.i1(submitted, combineWithDAF2, com.google.common.util.concurrent.i.a());
    }
}
