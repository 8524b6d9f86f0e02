/*
 * Listener contract that extends BaseContract with a callback taking an Instant and a tick
 * callback without arguments.
 */
package unnamed;

import java.time.Instant;

public interface InstantCallback extends BaseContract {
    void onInstant(Instant instant);

    void onTick();
}
