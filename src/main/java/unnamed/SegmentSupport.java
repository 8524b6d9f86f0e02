package unnamed;

import kotlin.jvm.functions.Function2;

public final class SegmentSupport {
    /**
     * Compared by identity to detect that the segment list is closed.
     */
    public static final TaggedHolder closedMarker = new TaggedHolder("CLOSED", 5);

    // Walks forward to the first live segment with an id of at least the given one,
    // creating missing segments on the way; returns the closed marker once the list is closed.
    public static final <S extends ChannelSegment2<S>> Object findSegment(S s, long id, Function2<? super Long, ? super S, ? extends S> createSegment) {
        while (true) {
            if (s.id < id || s.isRemoved()) {
                Object next = s.nextOrClosed();
                TaggedHolder taggedHolder = closedMarker;
                if (next == taggedHolder) {
                    return taggedHolder;
                }
                ChannelSegment2 channelSegment2 = (ChannelSegment2) (SegmentReference) next;
                if (channelSegment2 == null) {
                    // A missing successor is created with the id one past the current segment.
                    ChannelSegment2 newSegment = (ChannelSegment2) createSegment.invoke(Long.valueOf(s.id + 1), s);
                    // If the link is not set, s stays the same and the loop reads the next link
                    // again, picking up whatever segment is there now.
                    if (s.trySetNext(newSegment)) {
                        // A segment already marked removed is asked to remove itself again once a
                        // successor exists.
                        if (s.isRemoved()) {
                            s.remove();
                        }
                        s = (S) newSegment;
                    }
                } else {
                    s = (S) channelSegment2;
                }
            } else {
                return s;
            }
        }
    }
}
