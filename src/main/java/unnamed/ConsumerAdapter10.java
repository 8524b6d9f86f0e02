package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Forwards each value to callback, cast to the lambda type that caseId selects. Ids 10 and above
 * use UpdateHandlerLambda. A callback of any other type throws ClassCastException.
 */
public final class ConsumerAdapter10 implements Consumer {
   public final int caseId;
   public final Function1 callback;

   public ConsumerAdapter10(int caseId, Function1 callback) {
      this.caseId = caseId;
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      Function1 callback = this.callback;
      switch(this.caseId) {
      case 0:
         ((ResultHandlerLambda)callback).invoke(value);
         return;
      case 1:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 2:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 3:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 4:
         ((ItemHandlerLambda)callback).invoke(value);
         return;
      case 5:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 6:
         ((EventHandlerLambda)callback).invoke(value);
         return;
      case 7:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 8:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 9:
         ((ActionHandlerLambda)callback).invoke(value);
         return;
      case 10:
         ((UpdateHandlerLambda)callback).invoke(value);
         return;
      default:
         ((UpdateHandlerLambda)callback).invoke(value);
         return;
      }
   }
}
