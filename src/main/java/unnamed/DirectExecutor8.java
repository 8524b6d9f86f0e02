/*
 * Executor that runs each task synchronously on the calling thread before execute returns;
 * INSTANCE is the shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor8 implements Executor {

	public static final DirectExecutor8 INSTANCE = new DirectExecutor8();

	@Override
	public final void execute(final Runnable r) {
		r.run();
	}
}
