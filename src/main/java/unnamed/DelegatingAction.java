/*
 * Function0 wrapper that runs its wrapped action and returns Unit; every `kind` takes the same
 * path.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
   public final int kind;
   public final Function0 action;

   public DelegatingAction(int kind, Function0 action) {
      this.kind = kind;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Function0 action = this.action;
      // Both branches do the same thing, so `kind` has no effect on the result.
      switch (kind) {
      case 0:
         action.invoke();
         return Unit.INSTANCE;
      default:
         action.invoke();
         return Unit.INSTANCE;
      }
   }
}
