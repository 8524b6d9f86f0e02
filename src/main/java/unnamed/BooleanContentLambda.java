/*
 * Composable content lambda that draws a StateIcon for a fixed visibility flag, skipping the body
 * when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
   public final boolean isVisible;

   public BooleanContentLambda(boolean isVisible) {
      this.isVisible = isVisible;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // The body runs unless the low two bits of the mask equal 2, which marks the call as
      // skippable; bit 0 is passed through as the force flag.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         StateIconKt.StateIcon(this.isVisible, null, composer, 0, 2);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
