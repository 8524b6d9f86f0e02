package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Stateless no-op content lambda. Always use the single INSTANCE.
 */
public final class ComposableNoopD implements Function2 {
   public static final ComposableNoopD INSTANCE = new ComposableNoopD();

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
