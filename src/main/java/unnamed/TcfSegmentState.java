/*
 * Two-variant state for segment data: either a list of segments, or a map from each segment to a
 * list of strings.
 */
package unnamed;

import com.usercentrics.tcf.core.model.Segment;

import java.util.List;
import java.util.Map;

public abstract class TcfSegmentState {

    public static final class Segments extends TcfSegmentState {
        public List<? extends Segment> segments;

        /**
         * Leaves segments null; the other constructor throws NullPointerException on a null list.
         */
        public Segments() {
            super();
        }

        public Segments(List<? extends Segment> segments) {
            super();
            segments.getClass();
            this.segments = segments;
        }
    }

    public static final class SegmentMap extends TcfSegmentState {
        public Map<Segment, ? extends List<String>> segmentMap;
    }
}
