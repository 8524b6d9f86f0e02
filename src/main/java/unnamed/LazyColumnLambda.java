/*
 * Compose restart lambda. Invoked with a Composer and an Integer, it calls
 * LazyListContentKt.LazyRowContent again with every captured layout argument, the item content and
 * the adjusted changed flags. Each field is passed through in the order the callee expects, so
 * adding or reordering a parameter means changing both the constructor call and the invocation.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingValues;

public final class LazyColumnLambda implements Function2 {
    public final boolean reverseLayout;
    /**
     * Changed flags from the original call; only their adjusted form reaches the callee.
     */
    public final int changed;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Defaults bitmask, passed to the callee unchanged.
     */
    public final int defaults;
    public final PaddingValues contentPadding;
    public final LazyListState listState;
    public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
    public final androidx.compose.foundation.OverscrollEffect itemProvider;
    public final androidx.compose.ui.Alignment.Horizontal horizontalAlignment;
    public final androidx.compose.foundation.gestures.FlingBehavior flingBehavior;
    public final Function1 itemContent;

    public LazyColumnLambda(androidx.compose.ui.Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean reverseLayout, androidx.compose.foundation.OverscrollEffect animationDriver, Function1 function1, int changed, int defaults) {
        this.modifier = modifier;
        this.listState = lazyListState;
        this.contentPadding = paddingValues;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.flingBehavior = flingBehavior;
        this.reverseLayout = reverseLayout;
        this.itemProvider = animationDriver;
        this.itemContent = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set before interleaving; for example, changed 6 becomes 7 and changed
        // 7 stays 7.
        int interleaveBits = AppUtils2.interleaveBits(this.changed | 1);
        LazyListContentKt.LazyRowContent(this.modifier, this.listState, this.contentPadding, this.verticalArrangement, this.horizontalAlignment, this.flingBehavior, this.reverseLayout, this.itemProvider, this.itemContent, composer, interleaveBits, this.defaults);
        return Unit.INSTANCE;
    }
}
