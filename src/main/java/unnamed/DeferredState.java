package unnamed;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.LinkedList;

/**
 * What a deferred lifecycle helper keeps until its delegate exists: the delegate (target), the operations queued before
 * it came and the saved state they were queued with. MapRegionHolder.dispose hands the delegate in, resets the queue and
 * drops the state; no constructor call in this tree builds that case, so nothing more is here.
 */
public class DeferredState {
    public LifecycleDelegate target;
    public LinkedList<Operation> pendingOps = new LinkedList<>();
    public Bundle savedState;

    /**
     * An operation queued while the delegate was missing; it is reset when the delegate comes, before the queue is
     * cleared.
     */
    public interface Operation {
        void reset();
    }
}
