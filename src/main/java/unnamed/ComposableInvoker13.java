/*
 * Function2 that repeats one stored InfoText.render call with the captured text, modifier, style
 * and flags each time it is invoked with a Composer; the second argument is read as a Number but
 * otherwise ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker13 implements Function2 {
   public final String text;
   public final Modifier modifier;
   public final long style;
   public final int flags;

   public ComposableInvoker13(String text, Modifier modifier, long style, int flags) {
      this.text = text;
      this.modifier = modifier;
      this.style = style;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      int flags = this.flags;
      // Bit 0 is set on the stored flags before AppUtils2.interleaveBits derives the last argument
      // for render.
      InfoText.render(this.text, this.modifier, this.style, composer, AppUtils2.interleaveBits(flags | 1));
      return Unit.INSTANCE;
   }
}
