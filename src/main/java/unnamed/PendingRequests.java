package unnamed;

import java.util.HashMap;

public final class PendingRequests {
    /**
     * Starts not busy, with an empty handler map.
     */
    public boolean busy = false;
    public final di0 queue = new di0<>(0);
    public final HashMap handlers = new HashMap<>();

    public interface Callback {
        void onComplete();
    }
}
