/*
 * Holds every argument of a LazyColumnContent call so the same call can be made again later with a
 * new Composer. invoke passes the stored modifier, list state, padding, arrangement, alignment,
 * fling behaviour, overscroll effect and content builder through unchanged. Only the first flags
 * word is changed before it is passed on.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class LazyListContentFunction implements Function2 {
    /**
     * Flags word taken from the original call. invoke sets its lowest bit and passes the result
     * through interleaveBits before forwarding it.
     */
    public final int changedFlags;
    /**
     * Passed to LazyColumnContent unchanged, unlike changedFlags.
     */
    public final int defaultFlags;
    public final boolean reverseLayout;
    public final androidx.compose.ui.Modifier modifier;
    public final LazyListState listState;
    public final PaddingValues paddingValues;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final androidx.compose.ui.Alignment.Vertical verticalAlignment;
    public final androidx.compose.foundation.gestures.FlingBehavior flingBehavior;
    public final androidx.compose.foundation.OverscrollEffect animationDriver;
    public final Function1 content;

    public LazyListContentFunction(androidx.compose.ui.Modifier modifier, LazyListState listState, PaddingValues paddingValues, androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, androidx.compose.foundation.OverscrollEffect animationDriver, Function1 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.listState = listState;
        this.paddingValues = paddingValues;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.animationDriver = animationDriver;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object integer) {
        int interleavedFlags = AppUtils2.interleaveBits(this.changedFlags | 1);
        ((Integer) integer).intValue();
        LazyListContentKt.LazyColumnContent(this.modifier, this.listState, this.paddingValues, this.horizontalArrangement, this.verticalAlignment, this.flingBehavior, this.reverseLayout, this.animationDriver, this.content, (Composer) composer, interleavedFlags, this.defaultFlags);
        // Unit is returned because the work is done by the call's side effects.
        return Unit.INSTANCE;
    }
}
