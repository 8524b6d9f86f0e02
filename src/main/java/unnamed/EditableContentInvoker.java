/*
 * Composable lambda body that captures every argument of SettingsComponentsKt.showDetailedText,
 * including title and subtitle text and colors, an icon, a content slot, layout values and a click
 * action, and replays them on each invocation. Three captured ints carry the change and default
 * masks: the first two go through AppUtils2.interleaveBits before the call, and the default mask
 * is passed as is. The changed value the composer passes in is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EditableContentInvoker implements Function2 {
   public final String title;
   public final Modifier modifier;
   public final long titleColor;
   public final ColorValue titleTint;
   public final Integer icon;
   public final long iconColor;
   public final String subtitle;
   public final ColorValue subtitleColor;
   public final Function3 content;
   public final Integer maxLines;
   public final long backgroundColor;
   public final long borderColor;
   public final Integer priority;
   public final long padding;
   public final float weight;
   public final float spacing;
   public final Function0 onClick;
   public final int changedFlags;
   public final int changedFlags2;
   public final int defaultFlags;

   public EditableContentInvoker(String title, Modifier modifier, long titleColor, ColorValue titleTint, Integer icon, long iconColor, String subtitle, ColorValue subtitleColor, Function3 content, Integer maxLines, long backgroundColor, long borderColor, Integer priority, long padding, float weight, float spacing, Function0 onClick, int changedFlags, int changedFlags2, int defaultFlags) {
      this.title = title;
      this.modifier = modifier;
      this.titleColor = titleColor;
      this.titleTint = titleTint;
      this.icon = icon;
      this.iconColor = iconColor;
      this.subtitle = subtitle;
      this.subtitleColor = subtitleColor;
      this.content = content;
      this.maxLines = maxLines;
      this.backgroundColor = backgroundColor;
      this.borderColor = borderColor;
      this.priority = priority;
      this.padding = padding;
      this.weight = weight;
      this.spacing = spacing;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerValue, Object changedValue) {
      Composer composer = (Composer)composerValue;
      // OR-ing in 1 sets the lowest bit of the first mask before it is transformed; example:
      // changedFlags 4 becomes 5, while changedFlags 5 stays 5.
      int changed = AppUtils2.interleaveBits(this.changedFlags | 1);
      // The second mask goes through the same helper without the extra bit.
      int changed2 = AppUtils2.interleaveBits(this.changedFlags2);
      SettingsComponentsKt.showDetailedText(this.title, this.modifier, this.titleColor, this.titleTint, this.icon, this.iconColor, this.subtitle, this.subtitleColor, this.content, this.maxLines, this.backgroundColor, this.borderColor, this.priority, this.padding, this.weight, this.spacing, this.onClick, composer, changed, changed2, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
