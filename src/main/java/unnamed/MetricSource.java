/*
 * Abstract source of entries with a count, refreshed by update through a formatter and log writer.
 */
package unnamed;

import java.util.Set;

public abstract class MetricSource {
    public static final MetricLogger LOG = new MetricLogger();

    public abstract int size();

    public abstract Set entries();

    public abstract void update(LogFormatter formatter, ContextLogWriter logQueue);
}
