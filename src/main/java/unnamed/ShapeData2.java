/*
 * Lottie model for an ellipse shape, holding a name, a keyframed position, an animated size, a
 * reversed flag and a hidden flag. toContent turns it into an EllipseContent bound to the given
 * drawable and layer, passing itself as the shape data.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public final class ShapeData2 implements ContentModel {
    public final String name;
    public final KeyframeSource<PointF, PointF> position;
    public final AnimatableSize size;
    public final boolean reversed;
    public final boolean hidden;

    public ShapeData2(String name, KeyframeSource<PointF, PointF> position, AnimatableSize size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    @Override // unnamed.ContentModel
    public final Content toContent(LottieDrawable lottieDrawable, AnimationComposition composition, com.airbnb.lottie.model.layer.a layer) {
        return new EllipseContent(lottieDrawable, layer, this);
    }
}
