/*
 * Holds a full set of lazy-list arguments plus three integer flag words and replays them when
 * invoked as a two-argument function. invoke casts its first argument to a Composer and requires
 * the second to be a non-null Integer. It then passes every stored value, with that composer, to
 * androidx.compose.foundation.lazy.a.a and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListContentWrapper implements Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final LazyListState listState;
    public final ListPaddingValues paddingValues;
    public final boolean reverseLayout;
    public final ListFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final ListContentPadding contentPadding;
    public final Alignments.Horizontal horizontalAlignment;
    public final androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement;
    public final Alignments.Vertical arrangement;
    public final androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement;
    public final Function1 content;
    public final int itemCount;
    public final int changed;
    public final int changed1;

    /**
     * Only stores its arguments and checks none of them, so every invoke reuses the same
     * references.
     */
    public LazyListContentWrapper(androidx.compose.ui.Modifier modifier, LazyListState listState, ListPaddingValues paddingValues,
            boolean reverseLayout, ListFlingBehavior flingBehavior, boolean userScrollEnabled,
            ListContentPadding contentPadding, Alignments.Horizontal horizontalAlignment,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, Alignments.Vertical arrangement,
            androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement, Function1 content, int itemCount, int changed,
            int changed1) {
        this.modifier = modifier;
        this.listState = listState;
        this.paddingValues = paddingValues;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.contentPadding = contentPadding;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.arrangement = arrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.itemCount = itemCount;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o2).getClass();
        // The first flag word comes from itemCount with bit 0 forced on, and the second from
        // changed, each through AppUtils2.interleaveBits; changed1 goes through as stored. For
        // example, an itemCount of 6 is passed as 7 before interleaving.
        int updatedChanged = AppUtils2.interleaveBits(this.itemCount | 1);
        int updatedChanged1 = AppUtils2.interleaveBits(this.changed);
        // Arguments go in field declaration order, with the composer after content, followed by
        // the three flag words.
        androidx.compose.foundation.lazy.a.a(this.modifier, this.listState, this.paddingValues, this.reverseLayout,
                this.flingBehavior, this.userScrollEnabled, this.contentPadding, this.horizontalAlignment,
                this.verticalArrangement, this.arrangement, this.horizontalArrangement, this.content, composer,
                updatedChanged, updatedChanged1, this.changed1);
        return Unit.INSTANCE;
    }
}
