/*
 * Orders keyframes by ascending percent, and compares them through Integer.compare.
 */
package unnamed;

import java.util.Comparator;

public final class ByIndexComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        KeyframeTrack.Keyframe keyframe = (KeyframeTrack.Keyframe) obj;
        KeyframeTrack.Keyframe keyframe2 = (KeyframeTrack.Keyframe) obj2;
        return Integer.compare(keyframe.percent, keyframe2.percent);
    }
}
