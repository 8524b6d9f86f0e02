/*
 * Holds a raw HashMap that starts empty and a logger tagged "FeatureStorage"; no code here reads
 * or writes the map.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public final class FeatureStorage {
    public static final TaggedLogger logger;
    public final HashMap featureMap = new HashMap<>();

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        logger = new TaggedLogger("FeatureStorage");
    }
}
