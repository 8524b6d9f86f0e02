/*
 * A Callable that builds a new EventLoggerFunction on each call from the logger the source holds
 * at that moment.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    public final EventLoggerSource source;

    public ProviderCallable(EventLoggerSource eventLoggerSource) {
        this.source = eventLoggerSource;
    }

    @Override
    public final Object call() {
        return new EventLoggerFunction(this.source.logger);
    }
}
