/*
 * Lottie shape group that owns a list of child contents and an optional animated transform. It
 * sends drawing, bounds, path building, key-path lookup and value callbacks on to those children.
 * Construction turns the group's shape models into contents, takes the first transform model it
 * finds, and lets children that visit the list rewrite it. draw, getBounds and getPath walk the
 * children from last to first and rebuild one shared Matrix field on every call from the incoming
 * matrix and the group transform. When an alpha or shadow must apply to several drawables as a
 * whole, draw renders them through an offscreen layer.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.utils.DropShadow;
import com.airbnb.lottie.utils.OffscreenLayer;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContentGroup implements DrawableContent2, PathProvider, BaseKeyframeAnimation.AnimationUpdateListener, KeyPathElement {
    public final String contentName;
    /**
     * Children in model order. Visiting children may rewrite this list during construction.
     */
    public final ArrayList contents;
    /**
     * Null until getLeafContents first runs, then cached and never rebuilt.
     */
    public ArrayList leafContents;
    public final LottieDrawable drawable;
    public final boolean hidden;
    public final RectF layerBounds;
    /**
     * Reused for each isolated draw to carry the alpha and shadow passed to the offscreen layer.
     */
    public final OffscreenLayer.b layerPaint;
    public final OffscreenLayer offscreenLayer;
    /**
     * Null when no shape model is a TransformModel. In that case the incoming matrix and alpha
     * pass to the children unchanged.
     */
    public AnimatableTransform transform;
    public final Matrix matrix;
    public final Path path;
    public final RectF bounds;

    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, ShapeGroup shapeGroup, AnimationComposition animationComposition) {
        // Models whose toContent returns null are dropped, and only the first TransformModel among
        // the shapes is used.
        this(lottieDrawable, layer, shapeGroup.name, shapeGroup.hidden, createContents(lottieDrawable, layer, shapeGroup.shapes, animationComposition), findTransform(shapeGroup.shapes));
    }

    public ShapeContentGroup(LottieDrawable lottieDrawable, BaseLayer layer, String name, boolean hidden, ArrayList contents, TransformModel transformModel) {
        this.layerPaint = new OffscreenLayer.b();
        this.layerBounds = new RectF();
        this.offscreenLayer = new OffscreenLayer();
        this.matrix = new Matrix();
        this.path = new Path();
        this.bounds = new RectF();
        this.contentName = name;
        this.drawable = lottieDrawable;
        this.hidden = hidden;
        this.contents = contents;
        if (transformModel != null) {
            AnimatableTransform animatableTransform = new AnimatableTransform(transformModel);
            this.transform = animatableTransform;
            // The transform's animations are registered on the layer and report back here, so
            // onValueChanged redraws on each change.
            animatableTransform.addAnimationsToLayer(layer);
            this.transform.addListeners(this);
        }
        // Visitors are gathered from last to first, then run from the end of that list, so they
        // run in original order. For contents [A(visitor), B, C(visitor)], the list is [C, A], and
        // A visits before C. Each gets an iterator placed after the last content.
        ArrayList visitors = new ArrayList();
        for (int size = contents.size() - 1; size >= 0; size--) {
            Content content = (Content) contents.get(size);
            if (content instanceof ListIteratorVisitor) {
                visitors.add((ListIteratorVisitor) content);
            }
        }
        for (int size2 = visitors.size() - 1; size2 >= 0; size2--) {
            ((ListIteratorVisitor) visitors.get(size2)).visit(contents.listIterator(contents.size()));
        }
    }

    private static ArrayList createContents(LottieDrawable lottieDrawable, BaseLayer layer, List list, AnimationComposition animationComposition) {
        ArrayList createdContents = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            Content content = ((ContentModel) list.get(i)).toContent(lottieDrawable, animationComposition, layer);
            if (content != null) {
                createdContents.add(content);
            }
        }
        return createdContents;
    }

    private static TransformModel findTransform(List list) {
        for (int i = 0; i < list.size(); i++) {
            ContentModel contentModel = (ContentModel) list.get(i);
            if (contentModel instanceof TransformModel) {
                return (TransformModel) contentModel;
            }
        }
        return null;
    }

    @Override
    public final void onValueChanged() {
        // Runs on every transform animation update and asks the owning drawable to redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
        ArrayList myContentsBefore = new ArrayList(contentsBefore.size() + this.contents.size());
        myContentsBefore.addAll(contentsBefore);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            content.setContents(myContentsBefore, this.contents.subList(0, size));
            myContentsBefore.add(content);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        String name = this.contentName;
        // A group named "__container" is transparent: it adds no key and is never a resolved
        // element itself, yet its children are still searched. Any other name must match at this
        // depth.
        if (keyPath.matches(depth, name) || "__container".equals(name)) {
            if (!"__container".equals(name)) {
                // Extending a copy leaves the caller's partial path unchanged for its other
                // siblings.
                currentPartialKeyPath = new KeyPath(currentPartialKeyPath);
                currentPartialKeyPath.keys.add(name);
                if (keyPath.fullyResolvesKey(depth, name)) {
                    KeyPath resolvedPath = new KeyPath(currentPartialKeyPath);
                    resolvedPath.resolvedElement = this;
                    accumulator.add(resolvedPath);
                }
            }
            if (keyPath.propagatesKeys(depth, name)) {
                // Children are searched deeper by the amount the key path reports for this name,
                // using the extended partial path.
                int incrementDepthBy = keyPath.incrementDepthBy(depth, name) + depth;
                for (int i2 = 0; i2 < this.contents.size(); i2++) {
                    Content content = (Content) this.contents.get(i2);
                    if (content instanceof KeyPathElement) {
                        ((KeyPathElement) content).resolveKeyPath(keyPath, incrementDepthBy, accumulator, currentPartialKeyPath);
                    }
                }
            }
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int alpha, DropShadow shadow) {
        if (!this.hidden) {
            this.matrix.set(matrix);
            AnimatableTransform animatableTransform = this.transform;
            if (animatableTransform != null) {
                this.matrix.preConcat(animatableTransform.getMatrix());
                BaseKeyframeAnimation<Integer, Integer> opacity = animatableTransform.opacity;
                // Opacity is a percentage, with 100 used when there is no opacity animation. For
                // example, opacity 50 with alpha 200 gives about 100, truncated by the int cast.
                alpha = (int) ((((opacity == null ? 100 : opacity.getValue().intValue()) / 100.0f) * alpha) / 255.0f * 255.0f);
            }
            // Isolation needs at least two drawable children. It also needs either flag P with
            // alpha not 255, or a shadow with flag Q. With a single drawable child, alpha and
            // shadow are simply passed down.
            boolean isolate = this.drawable.P && hasMultipleContents() && alpha != 255 || shadow != null && this.drawable.Q && hasMultipleContents();
            // When composited through the offscreen layer the children are drawn at full alpha.
            int childAlpha = isolate ? 255 : alpha;
            if (isolate) {
                this.layerBounds.set(0.0f, 0.0f, 0.0f, 0.0f);
                // Bounds use the incoming matrix, because getBounds adds the group transform
                // itself.
                getBounds(this.layerBounds, matrix, true);
                OffscreenLayer.b composeOp = this.layerPaint;
                composeOp.a = alpha;
                if (shadow != null) {
                    // The offscreen layer takes a shadow only when the alpha of its d value is
                    // above 0, and a fully transparent one is dropped. Either way, the children
                    // then draw with no shadow.
                    if (Color.alpha(shadow.d) > 0) {
                        composeOp.b = shadow;
                    } else {
                        composeOp.b = null;
                    }
                    shadow = null;
                } else {
                    composeOp.b = null;
                }
                // Children draw onto the canvas the offscreen layer returns, and c is called on
                // the layer once the loop ends.
                canvas = this.offscreenLayer.e(canvas, this.layerBounds, composeOp);
            } else if (shadow != null) {
                // A new DropShadow is built from the incoming one, so b is called on that new
                // object and not on the caller's.
                shadow = new DropShadow(shadow);
                shadow.b(childAlpha);
            }
            // Drawing last to first puts the first content in the list on top.
            for (int size = this.contents.size() - 1; size >= 0; size--) {
                Object content = this.contents.get(size);
                if (content instanceof DrawableContent2) {
                    ((DrawableContent2) content).draw(canvas, this.matrix, childAlpha, shadow);
                }
            }
            if (isolate) {
                this.offscreenLayer.c();
            }
        }
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        this.matrix.set(matrix);
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            this.matrix.preConcat(animatableTransform.getMatrix());
        }
        // Only the scratch rectangle is reset. outBounds is only widened by the union and never
        // cleared here, so callers reset it first, as draw does.
        this.bounds.set(0.0f, 0.0f, 0.0f, 0.0f);
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            if (content instanceof DrawableContent2) {
                ((DrawableContent2) content).getBounds(this.bounds, this.matrix, applyParents);
                outBounds.union(this.bounds);
            }
        }
    }

    public final List<PathProvider> getLeafContents() {
        // Built on the first call from the children that provide paths, in list order. Later
        // changes to contents are not reflected.
        if (this.leafContents == null) {
            this.leafContents = new ArrayList();
            int i = 0;
            while (true) {
                ArrayList contents = this.contents;
                if (i < contents.size()) {
                    Content content = (Content) contents.get(i);
                    if (content instanceof PathProvider) {
                        this.leafContents.add((PathProvider) content);
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return this.leafContents;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final void setValueCallback(TextValueInterpolator property, Object value) {
        AnimatableTransform animatableTransform = this.transform;
        // Properties reach only the transform, and without one the callback is ignored.
        if (animatableTransform != null) {
            animatableTransform.applyValueCallback(property, value);
        }
    }

    /**
     * Counts only DrawableContent2 and stops early at the second one.
     */
    public final boolean hasMultipleContents() {
        int drawableCount = 0;
        for (int index = 0; index < this.contents.size(); index++) {
            if ((this.contents.get(index) instanceof DrawableContent2) && (drawableCount = drawableCount + 1) >= 2) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Path getPath() {
        // Unlike draw, the path uses only the group's own transform, starting from identity. A
        // hidden group returns an empty path. The same Path object is returned and reset on every
        // call, so callers must copy it to keep it.
        this.matrix.reset();
        AnimatableTransform animatableTransform = this.transform;
        if (animatableTransform != null) {
            this.matrix.set(animatableTransform.getMatrix());
        }
        this.path.reset();
        if (this.hidden) {
            return this.path;
        }
        for (int size = this.contents.size() - 1; size >= 0; size--) {
            Content content = (Content) this.contents.get(size);
            if (content instanceof PathProvider) {
                this.path.addPath(((PathProvider) content).getPath(), this.matrix);
            }
        }
        return this.path;
    }
}
