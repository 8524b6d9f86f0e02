/*
 * Hands out one LoggingSupport encoder per tag, each built with the same level, loggable-tag set
 * and formatter.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class StringResolver2 implements TagResolver {
    public final Level level;
    public final Set<String> loggableTags;
    public final LogFormatter config;

    public StringResolver2(Level level, Set loggableTags, LogFormatter config) {
        this.level = level;
        this.loggableTags = loggableTags;
        this.config = config;
    }

    @Override
    public final TaggedEncoder resolve(String tag) {
        // Builds a new encoder on every call; nothing is cached per tag.
        return new LoggingSupport(tag, this.level, this.loggableTags, this.config);
    }
}
