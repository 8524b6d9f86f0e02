/*
 * Runs each submitted task at once on the calling thread, with no queuing.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor7 implements Executor {
   @Override
   public final void execute(Runnable runnable) {
      runnable.run();
   }
}
