/*
 * Describes a named, indexed shape path for a Lottie animation and turns it into drawable content
 * on request. createContent passes the drawable, the layer and this model to a new
 * MergePathsContent on each call.
 */
package unnamed;

import com.airbnb.lottie.LottieDrawable;

public final class ShapePathContent implements LottieContentModel {
    public ShapePathContent(String name, int index, ListValueProvider shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final LottieContent createContent(LottieDrawable lottieDrawable, AnimationComposition animationComposition, com.airbnb.lottie.model.layer.a layer) {
        return new MergePathsContent(lottieDrawable, layer, this);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ShapePath{name=");
        sb.append(this.name);
        sb.append(", index=");
        // Only name and index go into the text; hidden and shapePath are left out.
        return CommonHelpers.appendIntAndChar(sb, this.index, '}');
    }

    public final int index;
    public final boolean hidden;
    public final String name;
    public final ListValueProvider shapePath;
}
