/*
 * Composable lambda body that replays a captured title, enabled flag, level, click action,
 * modifier and two long values into SettingsComponentsKt.showSelectableItem on each invocation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
   public final String title;
   public final boolean enabled;
   public final int level;
   public final Function0 onClick;
   public final Modifier modifier;
   public final long colors;
   public final long shape;

   public ContentInvoker(String title, boolean enabled, int level, Function0 onClick, Modifier modifier, long colors, long shape, int flags) {
      this.title = title;
      this.enabled = enabled;
      this.level = level;
      this.onClick = onClick;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // The incoming changed value is not read; the mask comes from AppUtils2.interleaveBits(1),
      // so every call passes the same value.
      int changed = AppUtils2.interleaveBits(1);
      SettingsComponentsKt.showSelectableItem(this.title, this.enabled, this.level, this.onClick, this.modifier, this.colors, this.shape, composer, changed);
      return Unit.INSTANCE;
   }
}
