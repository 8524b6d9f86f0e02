package unnamed;

/**
 * Told when a live-update channel opens and when it closes.
 */
public interface ChannelListener {

    void onChannelOpen();

    void onChannelClosed();
}
