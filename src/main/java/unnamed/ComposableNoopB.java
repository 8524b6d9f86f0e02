/*
 * Composable body with no content; the singleton instance only tells the composer, from the
 * changed bits, whether to skip the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNoopB implements Function2 {
   public static final ComposableNoopB INSTANCE = new ComposableNoopB();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int i = ((Number)changedArg).intValue();
      // For changed 3, (3 & 3) != 2 passes true.
      if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
