/*
 * Holds the prefetch state of a lazy layout and turns prefetch calls into requests on the attached
 * root node. schedulePrefetch builds one request for an index with the given constraints and hands
 * it to the node's item provider, which queues it by priority when it supports priorities.
 * PrefetchRequest gathers requests for nested indices into its own list instead of scheduling
 * them. Both have no effect on the layout until root is set.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LazyLayoutState {
    /**
     * Every request built here shares this one pool.
     */
    public final SlotIdPool slotIdPool = new SlotIdPool();
    public LazyLayoutNode root;
    public int pendingCount;
    public int lastIndex = -1;
    public int lastPrefetchIndex = -1;
    public LazyItemProvider itemProvider;
    public Function1<? super PrefetchScope, Unit> onChange;

    public interface PrefetchHandle {
        void cancel();

        void release();
    }

    public interface PrefetchItemInfo {
        long getSize(int placeableIndex);

        int getPlaceablesCount();

        int getIndex();
    }

    public final class PrefetchRequest implements PrefetchScope {
        public final int index;
        public final ArrayList<LazyLayoutNode.Request> pendingRequests;

        public PrefetchRequest(int index) {
            this.index = index;
            this.pendingRequests = new ArrayList<>();
        }

        @Override
        public final void prefetch(int index) {
            LazyLayoutNode lazyLayoutNode = LazyLayoutState.this.root;
            // With no root attached, the nested prefetch is dropped.
            if (lazyLayoutNode == null) {
                return;
            }
            SlotIdPool slotIdPool = LazyLayoutState.this.slotIdPool;
            LazyItemProvider lazyItemProvider = lazyLayoutNode.provider;
            LazyLayoutNode.Request request = lazyLayoutNode.new Request(index, slotIdPool, lazyItemProvider instanceof PrefetchableApplier ? (PrefetchableApplier) lazyItemProvider : null, null);
            // The request is only stored in this list; nothing in this method schedules it.
            this.pendingRequests.add(request);
        }

        @Override
        public final int getIndex() {
            return this.index;
        }
    }

    public LazyLayoutState() {
    }

    @Deprecated
    public LazyLayoutState(LazyItemProvider lazyItemProvider, Function1<? super PrefetchScope, Unit> function1) {
        this();
        this.itemProvider = lazyItemProvider;
        this.onChange = function1;
    }

    /**
     * i is the item index, j the packed constraints, and z selects high priority. The callback is
     * passed to the request, and the request itself is returned as the handle for cancel and
     * release.
     */
    public final PrefetchHandle schedulePrefetch(int i, long j, boolean z, Function1<? super PrefetchItemInfo, Unit> function1) {
        LazyLayoutNode lazyLayoutNode = this.root;
        if (lazyLayoutNode == null) {
            // Without a root, a no-op handle is returned, so callers can still call cancel and
            // release.
            return NoOpCancelCallback.INSTANCE;
        }
        SlotIdPool slotIdPool = this.slotIdPool;
        LazyItemProvider lazyItemProvider = lazyLayoutNode.provider;
        LazyLayoutNode.Request request = lazyLayoutNode.new Request(i, slotIdPool, lazyItemProvider instanceof PrefetchableApplier ? (PrefetchableApplier) lazyItemProvider : null, function1);
        request.constraints = new ConstraintsBox(j);
        LazyItemProvider lazyItemProvider2 = lazyLayoutNode.provider;
        // Priority applies only to providers implementing PrefetchableApplier. Any other provider
        // gets a plain schedule call, and z is ignored.
        if (lazyItemProvider2 instanceof PrefetchableApplier) {
            if (z) {
                ((PrefetchableApplier) lazyItemProvider2).addHighPriority(request);
            } else {
                ((PrefetchableApplier) lazyItemProvider2).addLowPriority(request);
            }
        } else {
            lazyItemProvider2.schedule(request);
        }
        // Records the scheduled index as a trace counter.
        TraceUtil.setTraceCounter("compose:lazy:schedule_prefetch:index", i);
        return request;
    }
}
