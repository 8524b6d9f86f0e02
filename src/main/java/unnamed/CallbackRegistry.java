/*
 * Interface for adding a TokenRefreshListener and running a Subscribable on a given Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackRegistry {
    void addListener(TokenRefreshListener listener);

    void execute(Executor executor, Subscribable runnable);
}
