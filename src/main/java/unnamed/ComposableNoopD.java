/*
 * Singleton composable body that emits nothing; the changed bits passed to it only decide whether
 * the composer skips the group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNoopD implements Function2 {
   public static final ComposableNoopD INSTANCE = new ComposableNoopD();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int i = ((Number)changedArg).intValue();
      // When shouldExecute returns true, nothing else runs either.
      if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
