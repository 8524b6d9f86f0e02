/*
 * Draws a Lottie shape fill. The path-providing contents passed to setContents are merged under
 * the current matrix into one Path. That path is painted with a color, opacity, optional color
 * filter and optional blur taken from keyframe animations. The constructor creates these
 * animations, listens to them and adds them to the layer, and each value change only invalidates
 * the drawable so the next draw reads fresh values. addValueCallback lets runtime callbacks drive
 * those values, and getBounds rebuilds the same merged path to measure it.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements DrawableContent2, BaseKeyframeAnimation.AnimationUpdateListener, KeyPathElement {

    /**
     * Null unless the layer provides a blur effect or a blur callback is added later; draw skips
     * all blur handling while it is null.
     */
    public BaseKeyframeAnimation<Float, Float> blurAnimation;

    /**
     * Set only when a color-filter callback is added; draw then applies its current value to the
     * paint.
     */
    public ConstantKeyframe colorFilterAnimation;
    public final ColorKeyframeAnimation colorAnimation;
    public final String contentName;
    public final boolean hidden;
    public final LottieDrawable drawable;
    public final IntegerKeyframeAnimation alphaAnimation;
    /**
     * Blur radius from the previous draw, so the paint's mask filter is replaced only when the
     * radius changes.
     */
    public float lastBlurRadius;
    public final com.airbnb.lottie.model.layer.a layer;
    public final Path path = new Path();
    public final ContentPaint fillPaint = new ContentPaint(1);
    /**
     * Holds only PathProvider items. draw and getBounds both reset and refill the one shared path
     * field from this list.
     */
    public final ArrayList pathContents = new ArrayList();

    public ShapeFillContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a layer, ShapeFill shapeFill) {
        this.layer = layer;
        this.contentName = shapeFill.name;
        IntegerMappingSource opacitySource = shapeFill.opacity;
        ColorValueSource colorSource = shapeFill.color;
        this.hidden = shapeFill.hidden;
        this.drawable = lottieDrawable;
        // When the layer reports a blur effect, its value source becomes the blur animation, with
        // this object as listener and the animation added to the layer.
        if (layer.l() != null) {
            FloatValueSource blurSource = (FloatValueSource) layer.l().c;
            BaseKeyframeAnimation<Float, Float> blur = blurSource.createAnimation();
            this.blurAnimation = blur;
            blur.a(this);
            layer.g(this.blurAnimation);
        }
        // With no color source the constructor stops here. colorAnimation and alphaAnimation stay
        // null, and the path keeps its default fill type.
        if (colorSource == null) {
            this.colorAnimation = null;
            this.alphaAnimation = null;
            return;
        }
        this.path.setFillType(shapeFill.fillType);
        BaseKeyframeAnimation colorAnim = colorSource.createAnimation();
        this.colorAnimation = (ColorKeyframeAnimation) colorAnim;
        colorAnim.a(this);
        layer.g(colorAnim);
        // Whenever a color source is present, an opacity source is used as well.
        BaseKeyframeAnimation alphaAnim = opacitySource.createAnimation();
        this.alphaAnimation = (IntegerKeyframeAnimation) alphaAnim;
        alphaAnim.a(this);
        layer.g(alphaAnim);
    }

    @Override
    public final void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MiscUtils.g(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void addValueCallback(TextValueInterpolator textValueInterpolator, Object obj) {
        PointF pointF = LottieProperty.a;
        // Keys are matched by reference. Integer.valueOf returns cached instances for small
        // values, so a key boxed through valueOf as 1 goes to the color animation and one boxed as
        // 4 goes to the opacity animation.
        if (obj == Integer.valueOf(1)) {
            this.colorAnimation.k(textValueInterpolator);
            return;
        }
        if (obj == Integer.valueOf(4)) {
            this.alphaAnimation.k(textValueInterpolator);
            return;
        }
        ColorFilter colorFilter = LottieProperty.I;
        com.airbnb.lottie.model.layer.a layer = this.layer;
        if (obj == colorFilter) {
            // The previous filter keyframe is removed from the layer before the new one is added,
            // so only one filter animation stays attached.
            ConstantKeyframe previousFilter = this.colorFilterAnimation;
            if (previousFilter != null) {
                layer.o(previousFilter);
            }
            ConstantKeyframe filterKeyframe = new ConstantKeyframe(textValueInterpolator, null);
            this.colorFilterAnimation = filterKeyframe;
            filterKeyframe.a(this);
            layer.g(this.colorFilterAnimation);
            return;
        }
        // An existing blur animation just gets the new callback. Otherwise a constant keyframe is
        // created, so blur can be switched on even when the layer had no blur effect.
        if (obj == LottieProperty.e) {
            BaseKeyframeAnimation<Float, Float> blur = this.blurAnimation;
            if (blur != null) {
                blur.k(textValueInterpolator);
                return;
            }
            ConstantKeyframe blurKeyframe = new ConstantKeyframe(textValueInterpolator, null);
            this.blurAnimation = blurKeyframe;
            blurKeyframe.a(this);
            layer.g(this.blurAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, com.airbnb.lottie.utils.a shadow) {
        if (this.hidden) {
            return;
        }
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        ColorKeyframeAnimation colorKeyframeAnimation = this.colorAnimation;
        int color = colorKeyframeAnimation.m(colorKeyframeAnimation.b(), colorKeyframeAnimation.d());
        // The opacity keyframe is a 0–100 percentage; for example, 50 gives alpha 0.5.
        float alpha = ((Integer) this.alphaAnimation.f()).intValue() / 100.0f;
        ContentPaint paint = this.fillPaint;
        // The alpha byte comes from the parent alpha times the fill opacity, and color & 0xFFFFFF
        // keeps the RGB. Example: parentAlpha 255 and opacity 50 give (int) 127.5 = 127, which is
        // passed through MiscUtils.c.
        paint.setColor((MiscUtils.c((int) (parentAlpha * alpha)) << 24) | (color & 16777215));
        ConstantKeyframe filterKeyframe = this.colorFilterAnimation;
        if (filterKeyframe != null) {
            paint.setColorFilter((ColorFilter) filterKeyframe.f());
        }
        BaseKeyframeAnimation<Float, Float> blur = this.blurAnimation;
        if (blur != null) {
            float blurRadius = blur.f().floatValue();
            // Radius 0 removes the mask filter. A new nonzero radius reuses the layer's cached
            // filter if it was built for that same radius; otherwise it builds one with half the
            // radius. Example: radius 10 creates BlurMaskFilter(5, NORMAL) and caches it with
            // layer.A = 10.
            if (blurRadius == 0.0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                com.airbnb.lottie.model.layer.a layer = this.layer;
                BlurMaskFilter blurMaskFilter = layer.A == blurRadius ? layer.B : new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                layer.B = blurMaskFilter;
                layer.A = blurRadius;
                paint.setMaskFilter(blurMaskFilter);
            }
            // Recorded even when it is 0. Going from 10 to 0 and back to 10 therefore sees a
            // change and sets the filter again, from the layer cache.
            this.lastBlurRadius = blurRadius;
        }
        // The shadow gets the fill opacity scaled to 0–255. Without a shadow, any earlier shadow
        // layer is cleared because the paint is reused between draws.
        if (shadow != null) {
            shadow.a((int) (alpha * 255.0f), paint);
        } else {
            paint.clearShadowLayer();
        }
        Path path = this.path;
        // The reset is required because the path field is reused; without it, paths from earlier
        // draws would pile up.
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
        AsyncUpdates asyncUpdatesAfter = LottieDefaults.asyncUpdates;
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathProvider) this.pathContents.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        // The computed bounds are widened by 1 on every side.
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        // Only list2 is scanned, and only its PathProvider items are kept. Each call appends to
        // pathContents without clearing it.
        for (int i = 0; i < list2.size(); i++) {
            Content content = list2.get(i);
            if (content instanceof PathProvider) {
                this.pathContents.add((PathProvider) content);
            }
        }
    }
}
