/*
 * One lambda class serves two roles, chosen by kind. Kind 0 is composable content that renders a
 * full-potential task with its activated state. Kind 1 is a draw callback that draws a line in the
 * color a ThemeColorPickers picks for the activated state. In kind 1, the two invoke arguments are
 * reinterpreted as a DrawScope and a YCoordinateShifter rather than a composer and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class FullPotentialActionLambda implements Function2 {
  public final boolean activated;
  public final Object target;
  public final int kind;

  /**
   * Sets kind 1, the drawing branch.
   */
  public FullPotentialActionLambda(ThemeColorPickers picker, boolean active) {
    this.kind = 1;
    this.target = picker;
    this.activated = active;
  }

  /**
   * Sets kind 0, the task-content branch. The trailing int is unused.
   */
  public FullPotentialActionLambda(ActivateFullPotentialOverview.Task task, boolean enabled, int i) {
    this.kind = 0;
    this.target = task;
    this.activated = enabled;
  }

  @Override
  public Object invoke(Object composer, Object changedBits) {
    switch (kind) {
      case 0: {
        ActivateFullPotentialOverview.Task task = (ActivateFullPotentialOverview.Task) target;
        Composer aComposer = (Composer) composer;
        ((Integer) changedBits).intValue();
        ActivateFullPotentialOverviewKt.TaskContent(task, activated, aComposer, AppUtils2.updateChangedFlags(1));
        return Unit.INSTANCE;
      }
      default: {
        ThemeColorPickers picker = (ThemeColorPickers) target;
        DrawScope scope = (DrawScope) composer;
        YCoordinateShifter shift = (YCoordinateShifter) changedBits;
        SliderConstants constants = SliderConstants.INSTANCE;

        // The second argument is always true, so only the activated flag varies the color.
        final long color = picker.pickColor(activated, true);
        // The slider padding is converted to pixels, and half of it is passed to drawLine together
        // with the shifter's offset.
        final float dashPx = scope.toPx(SliderConstants.sliderPadding);
        DrawScope.drawLine(scope, color, dashPx / 2f, shift.offset, null, 120);
        return Unit.INSTANCE;
      }
    }
  }
}
