package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless lambda with no visible output. Share INSTANCE; construction gives nothing extra.
 */
public final class ComposableNoopB implements Function2 {
   public static final ComposableNoopB INSTANCE = new ComposableNoopB();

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
