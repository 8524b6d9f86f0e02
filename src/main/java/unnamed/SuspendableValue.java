package unnamed;

import kotlin.coroutines.Continuation;

/**
 * current() reads without suspending; awaitValue takes a Continuation and may suspend.
 */
public interface SuspendableValue<T> extends kotlinx.coroutines.Job {

  T current();

  Object awaitValue(Continuation<? super T> continuation);
}
