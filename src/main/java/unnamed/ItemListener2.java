package unnamed;

/**
 * Callback invoked with a ChannelSegment2 and an accompanying int argument.
 */
public interface ItemListener2 {
    void onSegment(ChannelSegment2<?> channelSegment2, int i);
}
