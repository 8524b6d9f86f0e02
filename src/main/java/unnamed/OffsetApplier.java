/*
 * Wraps another Compose Applier and shifts child indices by a fixed offset, but only at the root
 * level. depth counts down calls minus up calls, and the index-based edits add offset only while
 * depth is 0. getCurrent, apply and clear pass straight through.
 */
package unnamed;

import androidx.compose.runtime.Applier;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier<N> implements Applier<N> {
    public final Applier<N> applier;
    public final int offset;
    public int depth;

    public OffsetApplier(Applier<N> applier, int offset) {
        this.applier = applier;
        this.offset = offset;
    }

    @Override
    public final N getCurrent() {
        return applier.getCurrent();
    }

    @Override
    public final void apply(Function2 consume, Object origin) {
        applier.apply(consume, origin);
    }

    @Override
    public final void move(int from, int to, int count) {
        // Example: with offset 3 at depth 0, move(0, 2, 1) becomes move(3, 5, 1); below the root
        // the indices pass through unchanged.
        int offset = depth == 0 ? this.offset : 0;
        applier.move(from + offset, to + offset, count);
    }

    @Override
    public final void remove(int index, int count) {
        applier.remove(depth == 0 ? index + this.offset : index, count);
    }

    @Override
    public final void insertTopDown(int index, N instance) {
        applier.insertTopDown(depth == 0 ? index + this.offset : index, instance);
    }

    @Override
    public final void insertBottomUp(int index, N instance) {
        applier.insertBottomUp(depth == 0 ? index + this.offset : index, instance);
    }

    @Override
    public final void down(N node) {
        ++depth;
        applier.down(node);
    }

    @Override
    public final void clear() {
        applier.clear();
    }

    @Override
    public final void up() {
        // Guards against an up with no matching down, which would otherwise drive depth below
        // zero.
        if (depth <= 0) {
            androidx.compose.runtime.ComposerKt.composeImmediateRuntimeError("OffsetApplier up called with no corresponding down");
        }
        --depth;
        applier.up();
    }
}
