/*
 * Callback that takes an event's int id, raw payload, topic list and two flags.
 */
package unnamed;

import java.util.List;

public interface ParseEventListener {
    void onEvent(int uuid, String rawPayload, List topic, boolean useAesEncryption, boolean useNonce);
}
