/*
 * A Function1 whose kind, fixed at construction, picks one of three ways to use the delegate. It
 * can cast input and output, unwrap a gesture node's gesture, or record a context's id in shared
 * snapshot state. Input of the wrong type for the kind throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiplexFunction1 implements Function1 {
    public final int kind;
    public final Function1 delegate;

    public MultiplexFunction1(int i, Function1 function1) {
        this.kind = i;
        this.delegate = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 passes the argument straight through and casts the delegate's result to
                // Subscribable2.
                return (Subscribable2) this.delegate.invoke((CompositeAnalysisDataSource.SourceProperties) obj);
            case 1:
                Boolean boolValueOf = null;
                ValueProvider12 valueProvider12 = (ValueProvider12) obj;
                // Kind 1 accepts only GestureNode and passes the delegate its gesture; the
                // getClass call makes a null delegate result throw NullPointerException.
                if (valueProvider12 instanceof GestureNode) {
                    boolValueOf = (Boolean) this.delegate.invoke(((GestureNode) valueProvider12).gesture);
                    boolValueOf.getClass();
                } else {
                    // Any other node goes to throwIllegalState, and null is returned if that call
                    // returns.
                    CrashlyticsBuildIdParser.throwIllegalState("Node is not a GestureNode instance");
                }
                return boolValueOf;
            default:
                RecomposeContext recomposeContext = (RecomposeContext) this.delegate.invoke((SnapshotIdSet) obj);
                Object obj2 = SnapshotLock.lock;
                // Every other kind updates SnapshotLock.snapshot from the context's id while
                // holding SnapshotLock.lock, so the read and the write form one step for other
                // holders of that lock.
                synchronized (obj2) {
                    SnapshotLock.snapshot = SnapshotLock.snapshot.f(recomposeContext.getId());
                }
                return recomposeContext;
        }
    }
}
