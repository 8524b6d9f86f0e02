/*
 * Composable callback that shows a fixed string through ModalContent.Text, or skips its group when
 * shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
   public final String text;

   public TextLambda2(String text) {
      this.text = text;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low two bits of changed feed shouldExecute: changed 2 passes false and 0, and changed
      // 3 passes true and 1.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         ModalContent.Text(this.text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
