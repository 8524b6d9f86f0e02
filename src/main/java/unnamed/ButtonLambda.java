/*
 * Captures every argument of one ButtonsKt.ButtonBody call so that the call can be replayed from a
 * two-argument callback that receives a Composer and an Integer. The field names do not match
 * their types: colors holds a BorderStroke, border holds a PaddingValues and interactionSource
 * holds a ButtonColors, and they are passed on in that order. Each invoke sets bit 0 of
 * changedFlags, runs the result through AppUtils2.updateChangedFlags, and passes defaultFlags on
 * unchanged.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
   public final androidx.compose.ui.Modifier modifier;
   public final String text;
   public final ButtonSize size;
   public final Function0 onClick;
   public final androidx.compose.foundation.BorderStroke colors;
   public final androidx.compose.foundation.layout.PaddingValues border;
   public final androidx.compose.material3.ButtonColors interactionSource;
   public final boolean enabled;
   public final boolean loading;
   public final int changedFlags;
   public final int defaultFlags;

   public ButtonLambda(androidx.compose.ui.Modifier modifier, String text, ButtonSize size, Function0 onClick, androidx.compose.foundation.BorderStroke colors, androidx.compose.foundation.layout.PaddingValues border, androidx.compose.material3.ButtonColors interactionSource, boolean enabled, boolean loading, int changedFlags, int defaultFlags) {
      this.modifier = modifier;
      this.text = text;
      this.size = size;
      this.onClick = onClick;
      this.colors = colors;
      this.border = border;
      this.interactionSource = interactionSource;
      this.enabled = enabled;
      this.loading = loading;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The incoming Integer was only null-checked above; its value plays no part in the flags
      // passed on.
      int changed = AppUtils2.updateChangedFlags(this.changedFlags | 1);
      ButtonsKt.ButtonBody(this.modifier, this.text, this.size, this.onClick, this.colors, this.border, this.interactionSource, this.enabled, this.loading, composer, changed, this.defaultFlags);
      // Function2 needs an Object result, so Unit.INSTANCE is returned.
      return Unit.INSTANCE;
   }
}
