/*
 * Base log handler whose defaults do nothing: messages are discarded, and settings and time source
 * are shared empty instances.
 */
package unnamed;

import java.util.logging.Level;

public class LogHandler {
    public void log(String message, Level level, boolean enabled) {
    }

    public CachedValue getSettings() {
        return CachedValue.EMPTY;
    }

    public MetadataMap getTimeSource() {
        return EmptyMetadata.INSTANCE;
    }
}
