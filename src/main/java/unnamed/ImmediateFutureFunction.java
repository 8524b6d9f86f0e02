/*
 * Adapts a synchronous Guava Function to an AsyncFunction by running the delegate on the calling
 * thread and wrapping its result in an already completed future.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutureFunction implements AsyncFunction {
	public final Function delegate;

	public ImmediateFutureFunction(Function delegate) {
		this.delegate = delegate;
	}

	@Override
	public final ListenableFuture apply(Object argument) {
		// An exception from the delegate is thrown from apply itself, not returned as a failed
		// future.
		return Futures.immediateFuture(delegate.apply(argument));
	}
}
