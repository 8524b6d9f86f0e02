/*
 * Immutable Lottie model for a gradient fill, holding its name, start and end points, gradient
 * colors and hidden flag. createContent turns it into the drawable content that renders it.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class GradientFillData implements ContentModel {
    public final String name;
    public final AnimatedPoint startPoint;
    public final AnimatedPoint endPoint;
    public final AnimatedGradient gradientColor;
    public final boolean hidden;

    public GradientFillData(String name, AnimatedPoint startPoint, AnimatedPoint endPoint, AnimatedGradient gradientColor, boolean hidden) {
        this.name = name;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.gradientColor = gradientColor;
        this.hidden = hidden;
    }

    @Override
    public final DrawingContent createContent(LottieDrawable lottieDrawable, AnimationComposition composition, com.airbnb.lottie.model.layer.a layer) {
        // Each call builds a new GradientFillContent from the drawable, the layer and this model.
        return new GradientFillContent(lottieDrawable, layer, this);
    }
}
