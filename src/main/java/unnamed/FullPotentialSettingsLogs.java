/*
 * Holds one shared tagged logger for the full-potential settings mapper, created once during class
 * initialisation.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

public final class FullPotentialSettingsLogs {
    public static final TaggedLogger LOGGER;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOGGER = new TaggedLogger("FullPotentialSettingsMapper");
    }
}
