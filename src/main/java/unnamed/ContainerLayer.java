/*
 * Lottie layer whose drawing, bounds and key-path lookups all go through one ShapeContentGroup,
 * built around a ShapeGroup named "__container" that has no contents of its own. When the layer
 * model's x value is present, a TransformKeyframeAnimation built from it does two jobs: it
 * produces the shadow argument handed to the contents at draw time, and it receives the shadow
 * value callbacks registered through i. The effect returned by l comes from this layer and falls
 * back to the composition layer's.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayer extends com.airbnb.lottie.model.layer.a {

    public final ShapeContentGroup contents;
    public final com.airbnb.lottie.model.layer.b compositionLayer;
    public TransformKeyframeAnimation layerTransform;

    public ContainerLayer(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.Layer layerModel, com.airbnb.lottie.model.layer.b compositionLayer, AnimationComposition composition) {
        super(lottieDrawable, layerModel);
        this.compositionLayer = compositionLayer;

        this.contents = new ShapeContentGroup(
                lottieDrawable,
                this,
                new ShapeGroup("__container", layerModel.a, false),
                composition
        );
        // Both lists are empty, so the group starts with no child content.
        this.contents.setContents(Collections.emptyList(), Collections.emptyList());

        // When x is null, layerTransform stays null. Every shadow callback in i is then ignored,
        // and k passes the caller's shadow through unchanged.
        LayerEffect transform = this.p.x;
        if (transform != null) {
            this.layerTransform = new TransformKeyframeAnimation(this, this, transform);
        }
    }

    @Override
    public final void f(RectF outBounds, Matrix parentMatrix, boolean applyParentTransform) {
        super.f(outBounds, parentMatrix, applyParentTransform);
        this.contents.getBounds(outBounds, this.n,  applyParentTransform);
    }

    @Override
    public final void i(TextValueInterpolator textValueInterpolator, Object valueCallback) {
        super.i(textValueInterpolator, valueCallback);
        PointF anchorPoint = PropertyKeys.ANCHOR_POINT;
        // property keys are compared by identity; small boxed integers are cached
        Integer shadowColor = 5;
        // Each branch also requires layerTransform to be non-null. A matching key with no
        // layerTransform falls through every branch, leaving only the superclass handling.
        if (valueCallback == shadowColor && this.layerTransform != null) {
            this.layerTransform.colorAnimation.setValueCallback(textValueInterpolator);
        } else if (valueCallback == PropertyKeys.SHADOW_OPACITY && this.layerTransform != null) {
            this.layerTransform.setOpacityCallback(textValueInterpolator);
        } else if (valueCallback == PropertyKeys.SHADOW_DIRECTION && this.layerTransform != null) {
            this.layerTransform.directionAnimation.setValueCallback(textValueInterpolator);
        } else if (valueCallback == PropertyKeys.SHADOW_DISTANCE && this.layerTransform != null) {
            this.layerTransform.distanceAnimation.setValueCallback(textValueInterpolator);
        } else if (valueCallback == PropertyKeys.SHADOW_RADIUS && this.layerTransform != null) {
            this.layerTransform.radiusAnimation.setValueCallback(textValueInterpolator);
        }
    }

    @Override
    public final void k(Canvas canvas, Matrix parentMatrix, int parentAlpha, com.airbnb.lottie.utils.a shadow) {
        if (this.layerTransform != null) {
            // The evaluated result replaces the incoming shadow argument rather than being
            // combined with it.
            shadow = this.layerTransform.evaluate(parentMatrix, parentAlpha);
        }
        this.contents.draw(canvas, parentMatrix, parentAlpha, shadow);
    }

    @Override
    public final void q(LayerKeyPath keyPath, int depth, ArrayList keyPathElements, LayerKeyPath currentPartialKeyPath) {
        contents.resolveKeyPath(keyPath, depth, keyPathElements, currentPartialKeyPath);
    }

    @Override
    public final MultiAdapter2 l() {
        MultiAdapter2 effect = this.p.w;
        // Uses this layer's p.w when set; otherwise it returns the composition layer's p.w, which
        // may itself be null.
        return effect != null ? effect : this.compositionLayer.p.w;
    }
}
