/*
 * Adapts a Kotlin one-argument function to the RxJava Consumer interface.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import io.reactivex.functions.Consumer;

/**
 * Forwards each value to callback. caseId only tells the call sites apart; every case invokes
 * the same callback.
 */
public final class ConsumerAdapter10 implements Consumer {
   /**
    * Any value is accepted; numbers outside 0 to 10 reach the default branch, which behaves the
    * same.
    */
   public final int caseId;
   /**
    * Must be non-null, since every branch calls it without a check.
    */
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
         // The callback's return value is ignored, and any exception it throws propagates out of
         // accept.
         callback.invoke(value);
         return;
      case 1:
         callback.invoke(value);
         return;
      case 2:
         callback.invoke(value);
         return;
      case 3:
         callback.invoke(value);
         return;
      case 4:
         callback.invoke(value);
         return;
      case 5:
         callback.invoke(value);
         return;
      case 6:
         callback.invoke(value);
         return;
      case 7:
         callback.invoke(value);
         return;
      case 8:
         callback.invoke(value);
         return;
      case 9:
         callback.invoke(value);
         return;
      case 10:
         callback.invoke(value);
         return;
      default:
         callback.invoke(value);
         return;
      }
   }
}
