/*
 * Stateless composable lambda that draws nothing; the changed bits only decide whether the
 * composer skips to the end of its group.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableNoopC implements Function2 {
   public static final ComposableNoopC INSTANCE = new ComposableNoopC();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int i = ((Number)changedArg).intValue();
      // Here i & 1 is passed as the second argument, so an even changed value passes 0.
      if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
