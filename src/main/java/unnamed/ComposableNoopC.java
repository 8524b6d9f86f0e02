package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Emits nothing. INSTANCE is the shared, stateless copy to pass around.
 */
public final class ComposableNoopC implements Function2 {
   public static final ComposableNoopC INSTANCE = new ComposableNoopC();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.a composer = (androidx.compose.runtime.a)composerArg;
      int i = ((Number)changedArg).intValue();
      if (!composer.n(i & 1, (i & 3) != 2)) {
         composer.B();
      }

      return Unit.a;
   }
}
