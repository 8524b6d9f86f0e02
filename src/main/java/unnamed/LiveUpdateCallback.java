package unnamed;

import java.util.ArrayList;

/**
 * Receives the events of one live-update subscription and the connection state of the channel
 * that carries them. The channels call onConnected and onDisconnected through
 * LiveUpdateDispatcher; callbacks that only want the events keep the empty defaults.
 */
public interface LiveUpdateCallback {

    /**
     * recovered is true when the connection came back after a failure, so values may have been
     * missed meanwhile.
     */
    default void onConnected(boolean recovered) {
    }

    default void onDisconnected() {
    }

    /**
     * One batch of decoded events, in arrival order.
     */
    void onLiveUpdated(ArrayList events);
}
