/*
 * Lottie shape model that names a group of child content models and carries a hidden flag. When
 * rendered it becomes a ShapeContentGroup built from this group, the drawable, the layer and the
 * composition.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentModel {
    public final String name;
    public final List<ContentModel> shapes;
    public final boolean hidden;

    public ShapeGroup(String name, List<ContentModel> shapes, boolean hidden) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(LottieDrawable lottieDrawable, AnimationComposition composition, BaseLayer layer) {
        return new ShapeContentGroup(lottieDrawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        // Each child shape is listed through its own toString; a null shapes list throws
        // NullPointerException here.
        return "ShapeGroup{name='" + this.name + "' Shapes: " + Arrays.toString(this.shapes.toArray()) + "}";
    }
}
