/*
 * Runs each submitted command at once on the calling thread, before execute returns.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {

    @Override
    public void execute(Runnable command) {
        command.run();
    }

}
