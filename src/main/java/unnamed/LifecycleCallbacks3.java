/*
 * Lifecycle hooks with no-op defaults, so implementers override only what they need; run returns
 * at once without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleCallbacks3 {
   default void start() {
   }

   default Object run(Continuation<? super Unit> continuation) {
      return Unit.INSTANCE;
   }

   default void onCreate() {
   }

   default void onDestroy() {
   }
}
