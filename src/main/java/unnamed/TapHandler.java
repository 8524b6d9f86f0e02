package unnamed;

/**
 * The host a TapDebounceListener reports each finger lift to. It keeps the time of the last tap
 * and whether that tap continues a sequence (tapped is cleared by the listener when more than
 * 300 ms have passed). What a tap does is the subclass's own work; nothing in this tree builds one.
 */
public abstract class TapHandler {
    public long lastTapTime;
    public boolean tapped;

    /**
     * Called on each ACTION_UP, before tapped and lastTapTime are updated for this tap.
     */
    public abstract void onTap();
}
