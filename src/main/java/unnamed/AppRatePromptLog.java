package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Shared logger tagged "AppRatePromptFactory".
 */
public final class AppRatePromptLog {
    public static final TaggedLogger LOG;

    static {
        // Reading the writers makes sure Logger is initialised first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        LOG = new TaggedLogger("AppRatePromptFactory");
    }
}
