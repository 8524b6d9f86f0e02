/*
 * Plain mutable holder for a client, executor, listener set and cache, with no logic.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorConfig {
    public ConfigExecutor client;
    public Executor executor;
    public Set<ResultListener5> listeners;
    public ConfigCache cache;
}
