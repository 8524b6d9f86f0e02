/*
 * Draws a Lottie gradient fill. The constructor subscribes to the colour-stop, opacity,
 * start-point and end-point animations, plus blur when the layer has it, and registers each with
 * the layer so that any update invalidates the drawable. On each draw it joins the PathProvider
 * paths from setContents into one path and picks a cached linear or radial shader keyed by
 * quantized animation progress, building one on a miss. It then applies the optional colour
 * filter, blur and opacity and fills the path. addValueCallback swaps in override animations, and
 * a gradient-colour override clears both shader caches.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class LottieGradientFill implements DrawableContent, BaseKeyframeAnimation.AnimationUpdateListener, KeyPathElement {
    public ConstantKeyframe colorFilterAnimation;
    public ConstantKeyframe colorStopsAnimation;
    /**
     * Number of progress steps used to quantize animation progress for the shader cache keys.
     */
    public final int cacheSteps;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final PointFKeyframeAnimation startPointAnimation;
    public final boolean hidden;
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Radius of the current BlurMaskFilter, so an unchanged blur does not allocate a new filter.
     */
    public float lastBlurRadius = 0.0f;
    public final GradientStopsEvaluator gradientColorAnimation;
    public final PointFKeyframeAnimation endPointAnimation;
    public final GradientType gradientType;
    public final Path path = new Path();
    public final LayerPaint paint = new LayerPaint(1);
    public final RectF bounds = new RectF();
    /**
     * Holds only the PathProvider contents from setContents, joined into path on each draw and
     * bounds query.
     */
    public final ArrayList pathContents = new ArrayList<>();
    public final com.airbnb.lottie.model.layer.a layer;
    /**
     * Shaders keyed by computeCacheKey; entries are cleared only when the gradient colours are
     * overridden.
     */
    public final LongObjectMap2<LinearGradient> linearGradientCache = new LongObjectMap2<>();
    public final LongObjectMap2<RadialGradient> radialGradientCache = new LongObjectMap2<>();
    public final String name;
    public final LottieDrawable drawable;

    public LottieGradientFill(LottieDrawable lottieDrawable, AnimationComposition animationComposition, com.airbnb.lottie.model.layer.a layer, GradientFillSpec gradientFillSpec) {
        this.layer = layer;
        this.name = gradientFillSpec.name;
        this.hidden = gradientFillSpec.hidden;
        this.drawable = lottieDrawable;
        this.gradientType = gradientFillSpec.gradientType;
        this.path.setFillType(gradientFillSpec.fillType);
        // Example: a duration of 3200 gives 100 steps, so progress is cached in hundredths.
        this.cacheSteps = (int) (animationComposition.getDuration() / 32.0f);
        BaseKeyframeAnimation<GradientStops, GradientStops> gradientAnimation = gradientFillSpec.colorStops.getStartKeyframe();
        this.gradientColorAnimation = (GradientStopsEvaluator) gradientAnimation;
        // Each animation gets this object as listener, so a value change reaches
        // onAnimationUpdate, and is also passed to layer.g.
        gradientAnimation.addUpdateListener(this);
        layer.g(gradientAnimation);
        BaseKeyframeAnimation<Integer, Integer> opacity = gradientFillSpec.opacityStops.getStartKeyframe();
        this.opacityAnimation = (IntegerKeyframeAnimation) opacity;
        opacity.addUpdateListener(this);
        layer.g(opacity);
        BaseKeyframeAnimation<PointF, PointF> startPoint = gradientFillSpec.startPoint.getStartKeyframe();
        this.startPointAnimation = (PointFKeyframeAnimation) startPoint;
        startPoint.addUpdateListener(this);
        layer.g(startPoint);
        BaseKeyframeAnimation<PointF, PointF> endPoint = gradientFillSpec.endPoint.getStartKeyframe();
        this.endPointAnimation = (PointFKeyframeAnimation) endPoint;
        endPoint.addUpdateListener(this);
        layer.g(endPoint);
        // Blur is wired only when layer.l() is non-null; otherwise blurAnimation stays null until
        // a blur callback is added.
        if (layer.l() != null) {
            BaseKeyframeAnimation<Float, Float> blurEffect = ((ListAdapterHolder) layer.l().c).getStartKeyframe();
            this.blurAnimation = blurEffect;
            blurEffect.addUpdateListener(this);
            layer.g(this.blurAnimation);
        }
    }

    @Override // unnamed.KeyPathElement
    public void addValueCallback(TextValueInterpolator textValueInterpolator, Object obj) {
        PointF pointF = ValueCallbackKeys.anchorPoint;
        // Keys are compared by identity, and Integer.valueOf caches small values, so a boxed 4
        // from that cache matches here.
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(textValueInterpolator);
            return;
        }
        ColorFilter colorFilter = ValueCallbackKeys.colorFilter;
        com.airbnb.lottie.model.layer.a layer = this.layer;
        if (obj == colorFilter) {
            ConstantKeyframe constantKeyframe = this.colorFilterAnimation;
            if (constantKeyframe != null) {
                // The previous override is removed from the layer before it is replaced.
                layer.o(constantKeyframe);
            }
            this.colorFilterAnimation = new ConstantKeyframe<>(textValueInterpolator, null);
            this.colorFilterAnimation.addUpdateListener(this);
            layer.g(this.colorFilterAnimation);
            return;
        }
        if (obj == ValueCallbackKeys.gradientColors) {
            ConstantKeyframe constantKeyframe2 = this.colorStopsAnimation;
            if (constantKeyframe2 != null) {
                layer.o(constantKeyframe2);
            }
            // Cached shaders were built with the old colours, so both caches are emptied whenever
            // the colour override changes.
            this.linearGradientCache.clear();
            this.radialGradientCache.clear();
            if (textValueInterpolator == null) {
                // A null callback removes the override, and resolveColors then falls back to the
                // animated stops.
                this.colorStopsAnimation = null;
                return;
            }
            this.colorStopsAnimation = new ConstantKeyframe<>(textValueInterpolator, null);
            this.colorStopsAnimation.addUpdateListener(this);
            layer.g(this.colorStopsAnimation);
            return;
        }
        if (obj == ValueCallbackKeys.blurRadius) {
            BaseKeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                // An existing blur animation just receives the callback; a new constant keyframe
                // is created only when none exists.
                blur.setValueCallback(textValueInterpolator);
                return;
            }
            (this.blurAnimation = new ConstantKeyframe<>(textValueInterpolator, null)).addUpdateListener(this);
            layer.g(this.blurAnimation);
        }
    }

    // Combines the progress of the point and color animations into the gradient cache key.
    public final int computeCacheKey() {
        int startStep = Math.round(this.startPointAnimation.progress * this.cacheSteps);
        int endStep = Math.round(this.endPointAnimation.progress * this.cacheSteps);
        int colorStep = Math.round(this.gradientColorAnimation.progress * this.cacheSteps);
        // Zero steps leave the hash unchanged. Example with cacheSteps 100: start 0.5, end 0 and
        // colour 0.25 give 50 * 527 = 26350, end is skipped, then 26350 * 31 * 25 = 20421250.
        int hash = startStep != 0 ? startStep * 527 : 17;
        if (endStep != 0) {
            hash = hash * 31 * endStep;
        }
        return colorStep != 0 ? hash * 31 * colorStep : hash;
    }

    @Override // unnamed.KeyPathElement
    public void resolveKeyPath(ContentKeyPath keyPath, int depth, ArrayList accumulator, ContentKeyPath currentPartialKeyPath) {
        LottieUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override // unnamed.ContentItem
    public void setContents(List<ContentItem> contentsBefore, List<ContentItem> contentsAfter) {
        // Only contentsAfter is scanned, and its PathProvider items are appended to pathContents.
        for (int i = 0; i < contentsAfter.size(); i++) {
            ContentItem content = contentsAfter.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider) content);
            }
        }
    }

    @Override // unnamed.DrawableContent
    public void draw(Canvas canvas, Matrix matrix, int parentAlpha, com.airbnb.lottie.utils.a shadow) {
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieTrace.asyncUpdates;
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            // Each sub-path is transformed by matrix as it is added, so path and bounds are in
            // drawing coordinates.
            this.path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(this.bounds, false);
        // The key comes from the current progress, so nearby frames within one step share a
        // shader.
        Shader shader = this.gradientType == GradientType.LINEAR ? (LinearGradient) this.linearGradientCache.get(computeCacheKey()) : (RadialGradient) this.radialGradientCache.get(computeCacheKey());
        if (shader == null) {
            PointF startPoint = (PointF) this.startPointAnimation.getValue();
            PointF endPoint = (PointF) this.endPointAnimation.getValue();
            GradientStops gradientStops = (GradientStops) this.gradientColorAnimation.getValue();
            int[] colors = resolveColors(gradientStops.colors);
            float[] positions = gradientStops.positions;
            // A single stop is doubled, with positions reset to 0 and 1, because Android gradients
            // need at least two colours.
            if (colors.length < 2) {
                colors = new int[]{colors[0], colors[0]};
                positions = new float[]{0.0f, 1.0f};
            }
            if (this.gradientType == GradientType.LINEAR) {
                LinearGradient linearGradient = new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
                this.linearGradientCache.put(computeCacheKey(), linearGradient);
                shader = linearGradient;
            } else {
                float startX = startPoint.x;
                float startY = startPoint.y;
                // Radius is the distance from start to end: start (0, 0) and end (3, 4) give 5.
                float radius = (float) Math.hypot(endPoint.x - startX, endPoint.y - startY);
                // RadialGradient rejects a radius of zero or less, so a coincident start and end
                // use 0.001.
                RadialGradient radialGradient = new RadialGradient(startX, startY, radius <= 0.0f ? 0.001f : radius, colors, positions, Shader.TileMode.CLAMP);
                this.radialGradientCache.put(computeCacheKey(), radialGradient);
                shader = radialGradient;
            }
        }
        // The cached shader's local matrix is reset on each draw, so one shader serves any
        // transform.
        shader.setLocalMatrix(matrix);
        this.paint.setShader(shader);
        ConstantKeyframe constantKeyframe = this.colorFilterAnimation;
        if (constantKeyframe != null) {
            // Without an override, the paint keeps whatever colour filter it already has.
            this.paint.setColorFilter((ColorFilter) constantKeyframe.getValue());
        }
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurAnimation;
        if (baseKeyframeAnimation != null) {
            float blurRadius = baseKeyframeAnimation.getValue().floatValue();
            // A zero radius clears the mask filter; a new BlurMaskFilter is built only when the
            // radius differs from the last one.
            if (blurRadius == 0.0f) {
                this.paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                this.paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }
            this.lastBlurRadius = blurRadius;
        }
        // Opacity runs from 0 to 100: parentAlpha 255 with opacity 50 gives 0.5 and an alpha of
        // 127, then clamped.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        this.paint.setAlpha(LottieUtils.clampAlpha((int) (parentAlpha * opacity)));
        if (shadow != null) {
            // The shadow receives the fill opacity rescaled to 0 to 255 together with the paint.
            shadow.a((int) (opacity * 255.0f), this.paint);
        }
        canvas.drawPath(this.path, this.paint);
        AsyncUpdates asyncUpdates2 = LottieTrace.asyncUpdates;
    }

    @Override // unnamed.DrawableContent
    public void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        // Rebuilds the path the same way draw does, overwriting the path draw uses.
        this.path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            this.path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        this.path.computeBounds(rectF, false);
        // Grows the bounds by one pixel on each side.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override // unnamed.ContentItem
    public String getName() {
        return this.name;
    }

    @Override // unnamed.BaseKeyframeAnimation.AnimationUpdateListener
    public void onAnimationUpdate() {
        // Any subscribed animation change triggers a redraw of the whole drawable.
        this.drawable.invalidateSelf();
    }

    /**
     * Without a colour override, the input array is returned unchanged. With an override of the
     * same length, the override values are written into the passed array itself. Otherwise a new
     * array the length of the override is returned, so three stops overridden by two give two
     * colours.
     */
    public final int[] resolveColors(int[] colors) {
        ConstantKeyframe constantKeyframe = this.colorStopsAnimation;
        if (constantKeyframe != null) {
            Integer[] overrideColors = (Integer[]) constantKeyframe.getValue();
            if (colors.length == overrideColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = overrideColors[i].intValue();
                }
                return colors;
            }
            colors = new int[overrideColors.length];
            for (int i2 = 0; i2 < overrideColors.length; i2++) {
                colors[i2] = overrideColors[i2].intValue();
            }
        }
        return colors;
    }
}
