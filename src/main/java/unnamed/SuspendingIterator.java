package unnamed;

import kotlin.coroutines.Continuation;

/**
 * hasNext takes a continuation and returns Object because the call may suspend.
 */
public interface SuspendingIterator<E> {
	/**
	 * Returns the next element in the iteration.
	 */
	public E next();
	/**
	 * Returns `true` if the suspending iteration has more elements, or `false` if it has been exhausted.
	 */
	public Object hasNext(Continuation<? super Boolean> continuation);
}
