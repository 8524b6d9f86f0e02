package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

public final class HomeProfileMapper {

    public static final TaggedLogger logger;

    /**
     * Logs a home profile value that has no known mapping.
     */
    public static final void reportUnknown(String device, Enum mode) {
        // The exception is built only to be logged, never thrown, so callers carry on after
        // reporting.
        IllegalStateException error = new IllegalStateException("Unknown Everest home profile " + device + ": " + mode);
        logger.logException(error);
    }

    static {
        // Touches Logger so that it is initialized before the tagged logger is created.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("HomeProfileMapper");
    }

    public HomeProfileMapper() {
    }

}
