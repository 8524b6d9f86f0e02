/*
 * Re-invokes the Button composable with the nine values captured when this object was built. It is
 * packaged as a two-argument function: the first argument must be a Composer, and the second is
 * ignored. Each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.design.compose.ui.button.ButtonSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposeInvoker implements Function2 {
   public final int $changed;
   public final Modifier $content;
   public final int $defaultsFlags;
   public final int $flags;
   public final boolean $isEnabled;
   public final boolean $isFullWidth;
   public final Function0 $onClick;
   public final ButtonSize $size;
   public final ComposableLambdaImpl $style;

   public ButtonComposeInvoker(Modifier content, int flags, ButtonSize size, boolean isEnabled, boolean isFullWidth, Function0 onClick, ComposableLambdaImpl style, int changed, int defaultsFlags) {
      super();
      this.$content = content;
      this.$flags = flags;
      this.$size = size;
      this.$isEnabled = isEnabled;
      this.$isFullWidth = isFullWidth;
      this.$onClick = onClick;
      this.$style = style;
      this.$changed = changed;
      this.$defaultsFlags = defaultsFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Bit 0 of the captured change flags is forced on before AppUtils2.interleaveBits transforms
      // them, while the default flags pass through unchanged. A first argument that is not a
      // Composer fails at the cast above.
      ButtonsKt.Button(this.$content, this.$flags, this.$size, this.$isEnabled, this.$isFullWidth, this.$onClick, this.$style, composer, AppUtils2.interleaveBits(this.$changed | 1), this.$defaultsFlags);
      return Unit.INSTANCE;
   }
}
