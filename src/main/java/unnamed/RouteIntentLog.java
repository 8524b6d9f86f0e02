/*
 * Holds one shared logger tagged "RouteIntent", created once when the class initializes.
 */
package unnamed;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.concurrent.CopyOnWriteArraySet;

public final class RouteIntentLog {
    public static final TaggedLogger logger;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("RouteIntent");
    }
}
