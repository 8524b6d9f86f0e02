/*
 * Composable body that emits no UI; the shared singleton only uses the changed bits to decide
 * whether the composer skips its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNoopA implements Function2 {
   public static final ComposableNoopA INSTANCE = new ComposableNoopA();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int i = ((Number)changedArg).intValue();
      // For changed 2, (2 & 3) == 2 passes false.
      if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
