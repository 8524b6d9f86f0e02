/*
 * Captures every argument of one SliderComponents.slider call so the call can be repeated later
 * with only a new Composer.
 */
package unnamed;

import androidx.compose.material3.SliderState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContentLambda2 implements Function2 {
  public final SliderComponents owner;
  public final SliderState sliderState;
  public final androidx.compose.ui.Modifier modifier;
  public final boolean enabled;
  public final ThemeColors colors;
  public final Function2 thumb;
  public final Function3 track;
  public final float rawStart;
  public final float rawEnd;
  /**
   * Change masks as received with the original call; invoke passes both on through
   * updateChangedFlags.
   */
  public final int changed;
  public final int changed1;

  public SliderContentLambda2(SliderComponents owner, SliderState sliderState, androidx.compose.ui.Modifier modifier, boolean enabled, ThemeColors colors, Function2 thumb, Function3 track, float rawStart, float rawEnd, int changed, int changed1) {
    this.owner = owner;
    this.sliderState = sliderState;
    this.modifier = modifier;
    this.enabled = enabled;
    this.colors = colors;
    this.thumb = thumb;
    this.track = track;
    this.rawStart = rawStart;
    this.rawEnd = rawEnd;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * The first argument must be a Composer and the second is ignored. The lowest bit of the first
   * mask is set before both masks go through updateChangedFlags; the second mask gets no such bit.
   */
  @Override
  public final Object invoke(Object obj, Object changedObj) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    this.owner.slider(
            sliderState,
            modifier,
            enabled,
            colors,
            thumb,
            track,
            rawStart,
            rawEnd,
            composer,
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1),
            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed1));
    return Unit.INSTANCE;
  }
}
