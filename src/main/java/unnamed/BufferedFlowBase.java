/*
 * Generic subclass whose protected constructor passes null, 0 and null to its superclass.
 */
package unnamed;

public final class BufferedFlowBase<T> extends kotlinx.coroutines.flow.internal.a<T> {
    protected BufferedFlowBase() {
        super(null, 0, null);
    }
}
