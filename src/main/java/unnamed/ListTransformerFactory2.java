/*
 * Keyframe list value whose start animation is a VectorKeyframeInterpolator over the stored list.
 * The constructor passes both arguments to the superclass.
 */
package unnamed;

import java.util.List;

public final class ListTransformerFactory2
        extends KeyframeListValue {
    @Override
    public final BaseKeyframeAnimation<FloatSize, FloatSize> getStartKeyframe() {
        return new VectorKeyframeInterpolator((List) storage);
    }

    public ListTransformerFactory2(Object object, int n) {
        super(object, n);
    }
}
