/*
 * A PagerState whose page count is computed on demand from a lambda held in Compose snapshot
 * state; o() reads the current lambda and invokes it on every call.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PageCountPagerState extends PagerState {
    public static final FieldDescriptor pageCountFactory = DeeplinkAndMetadataUtils.wrapCallbacks(new PermissionToggle4(5), new FullPotentialAction(9));

    public final MutableValueHolder<Function0<Integer>> pageCountState;

    public PageCountPagerState(int i, float f, Function0<Integer> function0) {
        // The superclass gets the float first and the int second, the reverse of this
        // constructor's parameter order.
        super(f, i);
        // Structural equality means storing an equal lambda does not count as a state change.
        this.pageCountState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(function0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int o() {
        // Nothing is cached: each call invokes the lambda and unboxes its result through Number.
        return ((Number) ((Function0) ((SnapshotValueHolder) this.pageCountState).getValue()).invoke()).intValue();
    }
}
