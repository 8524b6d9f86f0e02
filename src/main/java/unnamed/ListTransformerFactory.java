/*
 * A TaggedEncoder subclass whose start keyframe is a GradientStopsEvaluator over the inherited
 * storage, cast to a List.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import java.util.List;

public final class ListTransformerFactory extends TaggedEncoder {
    public ListTransformerFactory(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public final BaseKeyframeAnimation<GradientStops, GradientStops> getStartKeyframe() {
        return new GradientStopsEvaluator((List)storage);
    }
}
