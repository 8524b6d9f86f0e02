/*
 * Composable lambda that picks a container, secondary and content color from a palette, based on
 * the enabled and selected flags. It passes them, together with its other captured values, to a
 * Material3 composable. When the composer allows, it skips the group instead.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableSurfaceContent implements Function2 {
  public final ColorPalette2 colors;
  public final boolean enabled;
  public final boolean selected;
  public final ComposableLambdaImpl startContent;
  public final TextStyle shape;
  public final Function2<androidx.compose.runtime.Composer, Integer, Unit> content;
  public final float elevation;
  public final PaddingValues border;

  public ComposableSurfaceContent(ColorPalette2 colors, boolean enabled, boolean selected, ComposableLambdaImpl startContent, TextStyle shape, Function2 content, float elevation, PaddingValues border) {
    this.colors = colors;
    this.enabled = enabled;
    this.selected = selected;
    this.startContent = startContent;
    this.shape = shape;
    this.content = content;
    this.elevation = elevation;
    this.border = border;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
    int changed = ((Number) p2).intValue();
    // The low two bits of changed report whether the inputs changed, and a value of 2 means
    // unchanged; shouldExecute then decides whether to run or skip.
    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      ColorPalette2 colors = this.colors;
      // Disabled takes priority over selected: a disabled item uses color6 even when selected,
      // enabled and unselected uses color2, and enabled and selected uses color11.
      long containerColor;
      if (!this.enabled) {
        containerColor = colors.color6;
      } else if (!this.selected) {
        containerColor = colors.color2;
      } else {
        containerColor = colors.color11;
      }

      // Same three-way choice: color7, color3 or color12.
      long secondaryColor;
      if (!this.enabled) {
        secondaryColor = colors.color7;
      } else if (!this.selected) {
        secondaryColor = colors.color3;
      } else {
        secondaryColor = colors.color12;
      }

      // Same three-way choice: color8, color4 or color13.
      long contentColor;
      if (!this.enabled) {
        contentColor = colors.color8;
      } else if (!this.selected) {
        contentColor = colors.color4;
      } else {
        contentColor = colors.color13;
      }

      // The trailing 0 passes no changed flags, so the callee compares its parameters itself.
      androidx.compose.material3.c.a(this.startContent, this.shape, containerColor, this.content, secondaryColor, contentColor, this.elevation, this.border, composer, 0);
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
