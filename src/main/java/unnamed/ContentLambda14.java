/*
 * A composable lambda that captures every argument of a tooltip call. When a composer invokes it,
 * it runs TooltipComposables.tooltipWithContent again with those same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda14 implements Function2 {
  public final ContainerScope containerScope;
  public final Modifier modifier;
  public final float iconSize;
  public final OutlineFactory shape;
  public final long backgroundColor;
  public final long contentColor;
  public final ComposableLambdaImpl content;
  /**
   * The changed flags of the original call; invoke sets bit 1 on them and passes the result
   * through AppUtils2.updateChangedFlags before reusing them.
   */
  public final int changed;

  public ContentLambda14(ContainerScope containerScope, Modifier modifier, float iconSize, OutlineFactory shape, long backgroundColor, long contentColor, ComposableLambdaImpl content, int i) {
    this.containerScope = containerScope;
    this.modifier = modifier;
    this.iconSize = iconSize;
    this.shape = shape;
    this.backgroundColor = backgroundColor;
    this.contentColor = contentColor;
    this.content = content;
    this.changed = i;
  }

  @Override
  public final Object invoke(Object composer, Object c) {
    // The first argument must be a Composer, and the second must be a non-null Integer, or invoke
    // throws.
    Composer currentComposer = (Composer) composer;
    ((Integer) c).getClass();
    // Forwards every captured value unchanged, so recomposition draws the tooltip exactly as first
    // requested.
    TooltipComposables.tooltipWithContent(containerScope, modifier, iconSize, shape, backgroundColor, contentColor, content, currentComposer, AppUtils2.updateChangedFlags(changed | 1));
    // Returns Unit.INSTANCE because the Function2 contract needs a return value even though
    // nothing is produced.
    return Unit.INSTANCE;
  }
}
