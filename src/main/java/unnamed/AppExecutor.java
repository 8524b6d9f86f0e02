/*
 * Hands each submitted command to the executor reached through SerializerRegistry's singleton and
 * runs nothing itself.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutor implements Executor {
    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        SerializerRegistry.getInstance().registry.instance.execute(command);
    }
}
