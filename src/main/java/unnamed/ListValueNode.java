/*
 * A keyframe node whose start keyframe wraps its stored value, cast to a List, in a
 * DocumentDataKeyframeAnimation.
 */
package unnamed;

import java.util.List;

public final class ListValueNode extends r {
    public ListValueNode(Object value, int i) {
        super(value, i);
    }

    @Override // unnamed.r
    public final ov0 getStartKeyframe() {
        return new DocumentDataKeyframeAnimation((List) this.storage);
    }
}
