package unnamed;

/**
 * Callback invoked with a coroutines Segment and an accompanying int argument.
 */
public interface ItemListener2 {
    void onSegment(kotlinx.coroutines.internal.Segment<?> channelSegment2, int i);
}
