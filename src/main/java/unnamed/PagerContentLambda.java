/*
 * Stores the arguments of one PagerComposables.Pager call so invoke can run it again with a new
 * Composer, returning Unit. The Integer passed to invoke is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PagerContentLambda implements Function2 {
    public final PagerState $state;
    public final Modifier $modifier;
    public final PagerContentPadding $contentPadding;
    public final PagerPageSize $pageSize;
    public final int $beyondBoundsPageCount;
    public final AlignmentStrategy.ArrangementFn $arrangement;
    public final ScrollFlingHandler $flingBehavior;
    public final boolean $userScrollEnabled;
    public final LongValueSource $longValueSource;
    public final ScrollStateHolder $scrollState;
    public final AnimationDriver $animationDriver;
    /**
     * The page content, passed to Pager as the last value before the composer.
     */
    public final ComposableLambdaImpl $content;

    public PagerContentLambda(PagerState pagerState, Modifier modifier, PagerContentPadding contentPadding, PagerPageSize pageSize, int i, AlignmentStrategy.ArrangementFn arrangementFn, ScrollFlingHandler scrollFlingHandler, boolean z, LongValueSource longValueSource, ScrollStateHolder scrollState, AnimationDriver animationDriver, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.$state = pagerState;
        this.$modifier = modifier;
        this.$contentPadding = contentPadding;
        this.$pageSize = pageSize;
        this.$beyondBoundsPageCount = i;
        this.$arrangement = arrangementFn;
        this.$flingBehavior = scrollFlingHandler;
        this.$userScrollEnabled = z;
        this.$longValueSource = longValueSource;
        this.$scrollState = scrollState;
        this.$animationDriver = animationDriver;
        this.$content = composableLambdaImpl;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the constant 24577, not from a stored field, so every invocation
        // passes Pager the same value.
        int changed = AppUtils2.updateChangedFlags(24577);
        // The composer and flags follow the twelve captured values, which keep the order the
        // constructor received them in.
        PagerComposables.Pager(this.$state, this.$modifier, this.$contentPadding, this.$pageSize, this.$beyondBoundsPageCount, this.$arrangement, this.$flingBehavior, this.$userScrollEnabled, this.$longValueSource, this.$scrollState, this.$animationDriver, this.$content, composer, changed);
        return Unit.INSTANCE;
    }
}
