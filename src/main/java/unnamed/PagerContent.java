/*
 * Captures every argument of a VerticalPager call so the call can be replayed later as a Function2
 * of composer and changed flags. The constructor only stores the arguments. invoke unpacks the
 * composer, derives two flag words and calls PagerComposables.VerticalPager with the stored fields
 * in declaration order. It returns Unit, as a Kotlin Function2 returning nothing must.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerContent implements Function2 {
    public final PagerState state;
    public final Modifier modifier;
    public final PaddingValuesImpl contentPadding;
    public final PagerPageSize pageSize;
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    public final Alignments.Horizontal alignment;
    public final androidx.compose.foundation.gestures.TargetedFlingBehavior flingHandler;
    public final boolean userScrollEnabled;
    public final Function1 key;
    public final LongValueSource valueSource;
    public final ScrollState scrollState;
    public final AnimationDriver animationDriver;
    public final ComposableLambdaImpl content;
    /**
     * Second changed-flags word, reused on every replay; the constructor's changed parameter is
     * not kept.
     */
    public final int changed1;

    public PagerContent(PagerState state, Modifier modifier, PaddingValuesImpl contentPadding, PagerPageSize pageSize, int beyondViewportPageCount, float pageSpacing, Alignments.Horizontal alignment, androidx.compose.foundation.gestures.TargetedFlingBehavior flingHandler, boolean userScrollEnabled, Function1 key, LongValueSource valueSource, ScrollState scrollState, AnimationDriver animationDriver, ComposableLambdaImpl content, int changed, int changed1) {
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingHandler = flingHandler;
        this.userScrollEnabled = userScrollEnabled;
        this.key = key;
        this.valueSource = valueSource;
        this.scrollState = scrollState;
        this.animationDriver = animationDriver;
        this.content = content;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        // The changed value from the caller is unboxed but does not affect the flags below.
        changed.intValue();
        // The first flag word comes from a fixed constant and the second from the stored changed1;
        // both go through the same interleaveBits transform.
        int flags = AppUtils2.interleaveBits(24577);
        int flags1 = AppUtils2.interleaveBits(this.changed1);
        // The argument order must match VerticalPager's parameter list, with the composer and the
        // two flag words last.
        PagerComposables.VerticalPager(this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, this.alignment, this.flingHandler, this.userScrollEnabled, this.key, this.valueSource, this.scrollState, this.animationDriver, this.content, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
