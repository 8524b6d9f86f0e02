package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFutureFunction implements AsyncFunction {
	public final FutureTransformer delegate;

	public ImmediateFutureFunction(FutureTransformer delegate) {
		this.delegate = delegate;
	}

	/**
	 * delegate.apply runs synchronously on the calling thread. If it throws, the exception leaves
	 * apply directly instead of failing the returned future.
	 */
	@Override
	public final ListenableFuture apply(Object argument) {
		return com.google.common.util.concurrent.g.e1(delegate.apply(argument));
	}
}
