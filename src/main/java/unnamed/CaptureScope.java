package unnamed;

/**
 * The scope a Listener2 is told about when it is opened and when it is closed. The listener's
 * callbacks only receive it; nothing in this tree shows more of it.
 */
public interface CaptureScope {
}
