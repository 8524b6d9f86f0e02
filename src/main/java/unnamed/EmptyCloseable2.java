/*
 * Shared no-op singleton: close does nothing, and getContextElement always returns null.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class EmptyCloseable2 implements ContextElementProvider, AutoCloseable {
   public static final EmptyCloseable2 INSTANCE = new EmptyCloseable2();

   @Override
   public void close() {
   }

   @Override
   public CoroutineContext.Element getContextElement() {
      return null;
   }

}
