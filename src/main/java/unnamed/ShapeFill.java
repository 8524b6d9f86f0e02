/*
 * Immutable description of a Lottie shape fill, holding a name, color and opacity sources, a fill
 * rule, and enabled and hidden flags. toContent ignores the composition and builds a
 * ShapeFillContent from the drawable, the layer and this model.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ShapeFill implements ContentModel {
    public final String name;
    public final IntegerMappingSource opacity;
    public final ColorSource color;
    public final boolean fillEnabled;
    public final Path.FillType fillType;
    public final boolean hidden;

    /**
     * The argument order is name, fillEnabled, fillType, color, opacity, hidden, which differs
     * from the field order.
     */
    public ShapeFill(String str, boolean z, Path.FillType fillType, ColorSource colorSource, IntegerMappingSource integerMappingSource, boolean z2) {
        this.name = str;
        this.fillEnabled = z;
        this.fillType = fillType;
        this.color = colorSource;
        this.opacity = integerMappingSource;
        this.hidden = z2;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, AnimationComposition animationComposition, BaseLayer layer) {
        return new ShapeFillContent(lottieDrawable, layer, this);
    }

    @Override
    public final String toString() {
        // Only fillEnabled is printed.
        return "ShapeFill{color=, fillEnabled=" + this.fillEnabled + '}';
    }
}
