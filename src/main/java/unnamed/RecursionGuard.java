/*
 * Tracks a nesting depth. Each close lowers the depth by one, and closing at depth zero raises an
 * assertion instead of going negative.
 */
package unnamed;

import java.io.Closeable;

public final class RecursionGuard implements Closeable {
    public static final SharedGuardState sharedGuard = new SharedGuardState();
    public int depth = 0;

    @Override
    public final void close() {
        int depth = this.depth;
        if (depth > 0) {
            this.depth = depth - 1;
        } else {
            MiscAdapter.throwAssertion("Mismatched calls to RecursionDepth (possible error in core library)");
        }
    }
}
