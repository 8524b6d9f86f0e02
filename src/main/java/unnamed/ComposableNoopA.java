package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless lambda that emits no content. Reuse INSTANCE rather than constructing new ones.
 */
public final class ComposableNoopA implements Function2 {
   public static final ComposableNoopA INSTANCE = new ComposableNoopA();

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
