/*
 * Singleton continuation that reports an empty coroutine context and ignores whatever result it is
 * resumed with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation<Object> {
  public static final EmptyContinuation INSTANCE = new EmptyContinuation();

  public static final EmptyCoroutineContext EMPTY_CONTEXT = EmptyCoroutineContext.INSTANCE;

  @Override
  public CoroutineContext getContext() {
      return EMPTY_CONTEXT;
   }

  @Override
  public void resumeWith(Object result) {
   }
}
