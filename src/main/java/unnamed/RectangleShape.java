/*
 * Lottie shape model for a rectangle with animated position, size and corner radius plus a name
 * and a reversed flag; toContent turns it into a RoundedRectangleContent that draws it for one
 * drawable and layer.
 */
package unnamed;

import com.airbnb.lottie.animation.content.ShapeContent;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class RectangleShape implements ShapeModel {
    public final AnimatedFloat cornerRadius;
    public final String name;
    public final AnimatedValue<PointF, PointF> position;
    public final boolean reversed;
    public final AnimatedValue<PointF, PointF> size;

    public RectangleShape(String str, AnimatedValue<PointF, PointF> animatedValue, AnimatedPointValue animatedPointValue, AnimatedFloat animatedFloat, boolean z) {
        this.name = str;
        this.position = animatedValue;
        // The size is accepted as an animated point value and stored under the general
        // animated-value type used for position.
        this.size = animatedPointValue;
        this.cornerRadius = animatedFloat;
        this.reversed = z;
    }

    @Override
    public final ShapeContent toContent(LottieDrawable lottieDrawable, CompositionData compositionData, com.airbnb.lottie.model.layer.a aVar) {
        return new RoundedRectangleContent(lottieDrawable, aVar, this);
    }

    @Override
    public final String toString() {
        // Only position and size are printed; name, corner radius and the reversed flag are left
        // out.
        return "RectangleShape{position=" + this.position + ", size=" + this.size + "}";
    }
}
