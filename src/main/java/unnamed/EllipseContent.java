/*
 * Builds and caches an ellipse outline as a Path, centred on an animated position and sized by an
 * animated width/height point. The constructor registers both animations with the layer and
 * subscribes to them; any change clears pathValid and invalidates the drawable, so getPath
 * rebuilds the outline lazily on its next call. setContents collects simultaneous trim segments,
 * which getPath applies to the finished outline. addValueCallback lets key-path lookups override
 * the size or position value.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class EllipseContent implements PathProvider, AnimatedValue.UpdateListener, KeyPathResolvable {
    /**
     * Cache flag for path: true means path matches the current size, position and hidden state;
     * onValueChanged is the only place that clears it.
     */
    public boolean pathValid;
    public final Path path = new Path();
    /**
     * Holds the simultaneous trim segments gathered in setContents; they are applied to path at
     * the end of each rebuild.
     */
    public final TransformStack trimPaths = new TransformStack(1);
    public final String name;
    public final LottieDrawable drawable;
    public final PointAnimation sizeAnimation;
    public final AnimatedValue<?, PointF> positionAnimation;
    public final ShapeData2 shape;

    public EllipseContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeData2 shapeData) {
        this.name = shapeData.name;
        this.drawable = lottieDrawable;
        AnimatedValue<PointF, PointF> size = shapeData.size.createAnimation();
        this.sizeAnimation = (PointAnimation) size;
        this.positionAnimation = shapeData.position.createAnimation();
        this.shape = shapeData;
        // Both animations are added to the layer and report back to this object; sizeAnimation
        // holds the same size animation cast to PointAnimation.
        layer.addAnimation(size);
        layer.addAnimation(this.positionAnimation);
        size.addUpdateListener(this);
        this.positionAnimation.addUpdateListener(this);
    }

    @Override
    public final void onValueChanged() {
        // Clearing first means the next getPath call rebuilds the outline instead of returning the
        // old one; invalidateSelf then asks the drawable to redraw.
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<ContentItem> list, List<ContentItem> list2) {
        // The casts require list to be an ArrayList; only TrimPathSegment items of type
        // SIMULTANEOUSLY are kept and listened to, and every other item is ignored.
        for (int i = 0; i < ((ArrayList<ContentItem>) list).size(); i++) {
            ContentItem content = ((ArrayList<ContentItem>) list).get(i);
            if (content instanceof TrimPathSegment) {
                TrimPathSegment trimPathSegment = (TrimPathSegment) content;
                if (trimPathSegment.type == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                    this.trimPaths.contents.add(trimPathSegment);
                    trimPathSegment.addListener(this);
                }
            }
        }
    }

    @Override
    public final void resolveKeyPath(ElementPath keyPath, int depth, ArrayList accumulator, ElementPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(ValueCallback callback, Object property) {
        // Properties are matched by identity; anything other than ELLIPSE_SIZE or POSITION is
        // silently ignored.
        if (property == AnimationProperties.ELLIPSE_SIZE) {
            this.sizeAnimation.setValueCallback(callback);
            return;
        }
        if (property == AnimationProperties.POSITION) {
            this.positionAnimation.setValueCallback(callback);
        }
    }

    @Override
    public final Path getPath() {
        // Returns the cached path unchanged until onValueChanged invalidates it.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path, so nothing is drawn until the cache is cleared
        // again.
        if (this.shape.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = (PointF) this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // Bezier control point offsets approximating a quarter ellipse
        float controlWidth = halfWidth * 0.55228f;
        float controlHeight = halfHeight * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -halfHeight) and trace four quarter arcs; the
        // normal branch goes right, bottom, left (clockwise on screen, where y grows downward) and
        // the reversed branch visits left, bottom, right instead.
        if (this.shape.reversed) {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(0.0f - controlWidth, -halfHeight, -halfWidth, 0.0f - controlHeight, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, controlHeight + 0.0f, 0.0f - controlWidth, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(controlWidth + 0.0f, halfHeight, halfWidth, controlHeight + 0.0f, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, 0.0f - controlHeight, controlWidth + 0.0f, -halfHeight, 0.0f, -halfHeight);
        } else {
            this.path.moveTo(0.0f, -halfHeight);
            this.path.cubicTo(controlWidth + 0.0f, -halfHeight, halfWidth, 0.0f - controlHeight, halfWidth, 0.0f);
            this.path.cubicTo(halfWidth, controlHeight + 0.0f, controlWidth + 0.0f, halfHeight, 0.0f, halfHeight);
            this.path.cubicTo(0.0f - controlWidth, halfHeight, -halfWidth, controlHeight + 0.0f, -halfWidth, 0.0f);
            this.path.cubicTo(-halfWidth, 0.0f - controlHeight, 0.0f - controlWidth, -halfHeight, 0.0f, -halfHeight);
        }
        PointF position = this.positionAnimation.getValue();
        // The outline is built around the origin, then moved so its centre sits at the animated
        // position; e.g. position (10, 20) with halfHeight 30 moves the top point to (10, -10).
        this.path.offset(position.x, position.y);
        this.path.close();
        // Trims run after the offset and close, so they act on the final positioned outline.
        this.trimPaths.applyTransforms(this.path);
        this.pathValid = true;
        return this.path;
    }
}
