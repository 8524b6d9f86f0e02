/*
 * Restart lambda for a pager call. It captures every argument of one pager invocation along with
 * the changed and default bit masks. When invoked with a composer, it calls the same pager
 * function again with those stored values. This is the shape Compose uses to re-run a single
 * composable during recomposition. The integer passed in alongside the composer does not affect
 * the call; the stored masks are used instead.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PagerComposable implements Function2 {

  public final Modifier modifier;
  public final PagerState pagerState;
  public final PagerContentPadding pageSnapping;
  public final Orientation orientation;
  public final androidx.compose.foundation.gestures.TargetedFlingBehavior pagerLayout;
  public final boolean reverseLayout;
  public final AnimationDriver flingBehavior;
  public final int beyondBoundsPageCount;
  public final float pageSpacing;
  public final PageSizeSpec pageSize;
  public final LongValueSource keyProvider;
  public final Function1 pageContent;
  public final BiasAlignment2.Horizontal pageAlignment;
  public final AlignmentStrategy.ArrangementFn contentAlignment;
  public final PagerScrollConfig scrollConfig;
  public final ComposableLambdaImpl content;
  /**
   * Bit mask of the argument states from the original call; re-sent with its lowest bit set.
   */
  public final int changedFlags;
  /**
   * Bit mask of which parameters took their default value; re-sent after the same normalisation
   * but without extra bits.
   */
  public final int defaultFlags;

  public PagerComposable(Modifier modifier,
      PagerState pagerState,
      PagerContentPadding pageSnapping,
      Orientation orientation,
      androidx.compose.foundation.gestures.TargetedFlingBehavior pagerLayout,
      boolean reverseLayout,
      AnimationDriver flingBehavior,
      int beyondBoundsPageCount,
      float pageSpacing,
      PageSizeSpec pageSize,
      LongValueSource keyProvider,
      Function1 pageContent,
      BiasAlignment2.Horizontal pageAlignment,
      AlignmentStrategy.ArrangementFn contentAlignment,
      PagerScrollConfig scrollConfig,
      ComposableLambdaImpl content,
      int changedFlags,
      int defaultFlags) {
    this.modifier = modifier;
    this.pagerState = pagerState;
    this.pageSnapping = pageSnapping;
    this.orientation = orientation;
    this.pagerLayout = pagerLayout;
    this.reverseLayout = reverseLayout;
    this.flingBehavior = flingBehavior;
    this.beyondBoundsPageCount = beyondBoundsPageCount;
    this.pageSpacing = pageSpacing;
    this.pageSize = pageSize;
    this.keyProvider = keyProvider;
    this.pageContent = pageContent;
    this.pageAlignment = pageAlignment;
    this.contentAlignment = contentAlignment;
    this.scrollConfig = scrollConfig;
    this.content = content;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override public Object invoke(Object composer, Object changed) {
    Composer currentComposer = (Composer) composer;
    ((Integer) changed).intValue();
    // OR-ing 1 sets the lowest bit, which Compose reads as a forced recomposition, so the pager
    // re-runs instead of skipping; for example, a stored mask of 0b110 becomes 0b111 before
    // normalising.
    int updatedChanged = AppUtils2.updateChangedFlags(changedFlags | 1);
    int updatedDefault = AppUtils2.updateChangedFlags(defaultFlags);
    // Arguments must follow the pager function's parameter order exactly, with the composer and
    // both masks last.
    androidx.compose.foundation.pager.a.a(modifier,
        pagerState,
        pageSnapping,
        orientation,
        pagerLayout,
        reverseLayout,
        flingBehavior,
        beyondBoundsPageCount,
        pageSpacing,
        pageSize,
        keyProvider,
        pageContent,
        pageAlignment,
        contentAlignment,
        scrollConfig,
        content,
        currentComposer,
        updatedChanged,
        updatedDefault);
    // Kotlin function types expect a value, so Unit stands for "no result".
    return Unit.INSTANCE;
  }
}
