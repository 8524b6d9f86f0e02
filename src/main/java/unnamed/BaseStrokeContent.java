/*
 * Draws a Lottie stroke by turning keyframe animations for opacity, width, dash pattern, dash
 * offset and blur into paint settings, then stroking the shape paths handed over by the owning
 * group. draw and getBounds only see paths once setContents has sorted them into TrimPathGroup
 * entries. Each entry may be tied to a trim path that cuts a sub-range out of the stroke. Every
 * animation and trim path registers this object as a listener, and onValueChanged asks the
 * drawable to redraw. addValueCallback lets callers override opacity, width, colour filter or blur
 * at run time.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseStrokeContent implements BaseKeyframeAnimation.AnimationUpdateListener, KeyPathElement, DrawableContent2 {
    /**
     * Null unless the layer supplies a blur in the constructor or a blur callback is added later;
     * draw skips all blur handling while it is null.
     */
    public BaseKeyframeAnimation<Float, Float> blurAnimation;
    public final LottieDrawable drawable;
    public final com.airbnb.lottie.model.layer.a layer;
    /**
     * Blur radius used on the previous draw; a mask filter is set on the paint only when the
     * radius differs from this value.
     */
    public float lastBlurRadius;
    /**
     * Reused buffer for the dash intervals, one slot per dash animation, refilled on every draw.
     */
    public final float[] dashPattern;
    /**
     * Null when no dash offset was given; draw then uses an offset of 0.
     */
    public final FloatKeyframeAnimation dashOffsetAnimation;
    public final ArrayList dashAnimations;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    /**
     * Scratch objects reused by draw and getBounds; path and pathMeasure are overwritten by each
     * call rather than allocated per frame.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path path = new Path();
    public final Path contourPath = new Path();
    public final RectF rect = new RectF();
    /**
     * Filled by setContents; each entry pairs path providers with the trim path that applies to
     * them, or with null.
     */
    public final ArrayList trimPathGroups = new ArrayList();
    public final StrokePaint strokePaint = new StrokePaint(1);
    /**
     * Set only by addValueCallback; when present, draw applies its value as the paint's colour
     * filter.
     */
    public ConstantKeyframe colorFilterCallback;

    /**
     * A run of paths that share one trim path; when trimPath is null, the paths are stroked whole.
     */
    public static final class TrimPathGroup {
        public final ArrayList paths = new ArrayList();
        public final TrimPathContent trimPath;

        public TrimPathGroup(TrimPathContent trimPathContent) {
            this.trimPath = trimPathContent;
        }
    }

    /**
     * f is the miter limit; the dash animations keep the list's order, so in draw the even indexes
     * become dash lengths and the odd ones gaps.
     */
    public BaseStrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a aVar, Paint.Cap cap, Paint.Join join, float f, IntegerMappingSource integerMappingSource, ListAdapterHolder listAdapterHolder, ArrayList arrayList, ListAdapterHolder listAdapterHolder2) {
        this.lastBlurRadius = 0.0f;
        this.drawable = lottieDrawable;
        this.layer = aVar;
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(cap);
        this.strokePaint.setStrokeJoin(join);
        this.strokePaint.setStrokeMiter(f);
        this.opacityAnimation = (IntegerKeyframeAnimation) integerMappingSource.getStartKeyframe();
        this.widthAnimation = listAdapterHolder.getStartKeyframe();
        // A null source means there is no dash offset animation.
        if (listAdapterHolder2 == null) {
            this.dashOffsetAnimation = null;
        } else {
            this.dashOffsetAnimation = listAdapterHolder2.getStartKeyframe();
        }
        this.dashAnimations = new ArrayList(arrayList.size());
        this.dashPattern = new float[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            this.dashAnimations.add(((ListAdapterHolder) arrayList.get(i)).getStartKeyframe());
        }
        // Every animation, including the optional offset and blur, is passed to the layer's g and
        // gets this object as an update listener, so a change to any of them reaches
        // onValueChanged.
        aVar.g(this.opacityAnimation);
        aVar.g(this.widthAnimation);
        for (int i2 = 0; i2 < this.dashAnimations.size(); i2++) {
            aVar.g((BaseKeyframeAnimation) this.dashAnimations.get(i2));
        }
        FloatKeyframeAnimation floatKeyframeAnimation = this.dashOffsetAnimation;
        if (floatKeyframeAnimation != null) {
            aVar.g(floatKeyframeAnimation);
        }
        this.opacityAnimation.addUpdateListener(this);
        this.widthAnimation.addUpdateListener(this);
        for (int i3 = 0; i3 < arrayList.size(); i3++) {
            ((BaseKeyframeAnimation) this.dashAnimations.get(i3)).addUpdateListener(this);
        }
        FloatKeyframeAnimation floatKeyframeAnimation2 = this.dashOffsetAnimation;
        if (floatKeyframeAnimation2 != null) {
            floatKeyframeAnimation2.addUpdateListener(this);
        }
        // When aVar.l() is non-null, the animation built from its c field becomes blurAnimation
        // and is registered like the others.
        if (aVar.l() != null) {
            FloatKeyframeAnimation startKeyframe = ((ListAdapterHolder) aVar.l().c).getStartKeyframe();
            this.blurAnimation = startKeyframe;
            startKeyframe.addUpdateListener(this);
            aVar.g(this.blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        // Every registered animation and trim path change lands here; invalidateSelf asks the
        // drawable to be drawn again.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        TrimPathContent trimPathContent2 = null;
        // Walks the contents that precede this stroke from last to first, so when several
        // individually-applied trim paths exist, the one with the lowest index wins.
        for (int size = list.size() - 1; size >= 0; size--) {
            Content content = list.get(size);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ShapeTrimPath.Type.INDIVIDUALLY) {
                trimPathContent2 = (TrimPathContent) content;
            }
        }
        if (trimPathContent2 != null) {
            trimPathContent2.addListener(this);
        }
        TrimPathGroup trimPathGroup = null;
        // Walks the following contents from last to first. Example: with list2 = [P1, T, P2] and T
        // trimming individually, P2 opens a group tied to the outer trim, T closes it and opens
        // its own, and P1 joins T's group. The result is {outer: P2} and {T: P1}.
        for (int size2 = list2.size() - 1; size2 >= 0; size2--) {
            Object obj = list2.get(size2);
            if ((obj instanceof TrimPathContent) && ((TrimPathContent) obj).type == ShapeTrimPath.Type.INDIVIDUALLY) {
                // A new trim path closes the current group before starting its own.
                if (trimPathGroup != null) {
                    this.trimPathGroups.add(trimPathGroup);
                }
                TrimPathContent trimPathContent3 = (TrimPathContent) obj;
                TrimPathGroup trimPathGroup2 = new TrimPathGroup(trimPathContent3);
                trimPathContent3.addListener(this);
                trimPathGroup = trimPathGroup2;
            } else if (obj instanceof PathProvider) {
                if (trimPathGroup == null) {
                    // Paths reached before any trim path in this walk fall under the outer trim,
                    // which may be null.
                    trimPathGroup = new TrimPathGroup(trimPathContent2);
                }
                trimPathGroup.paths.add((PathProvider) obj);
            }
        }
        if (trimPathGroup != null) {
            this.trimPathGroups.add(trimPathGroup);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i, com.airbnb.lottie.utils.a aVar) {
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        // Nothing is drawn when the matrix collapses the content onto a line.
        float[] points = LottieUtils.points.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        if (points[0] == points[2] || points[1] == points[3]) {
            return;
        }
        // Opacity is a percentage; for example, parent alpha 255 and opacity 40 give a factor of
        // 0.4 and an alpha of 102 after clampAlpha.
        float intValue = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        StrokePaint strokePaint = this.strokePaint;
        strokePaint.setAlpha(MiscUtils.clampAlpha((int) (i * intValue)));
        StrokePaint strokePaint2 = this.strokePaint;
        FloatKeyframeAnimation floatKeyframeAnimation = this.widthAnimation;
        strokePaint2.setStrokeWidth(floatKeyframeAnimation.getCurrentValue());
        // A zero or negative width leaves nothing to stroke, so the method returns before touching
        // the canvas.
        if (this.strokePaint.getStrokeWidth() <= 0.0f) {
            return;
        }
        int i2 = 0;
        if (!this.dashAnimations.isEmpty()) {
            for (int i3 = 0; i3 < this.dashAnimations.size(); i3++) {
                float floatValue = ((Float) ((BaseKeyframeAnimation) this.dashAnimations.get(i3)).getValue()).floatValue();
                float[] fArr = this.dashPattern;
                fArr[i3] = floatValue;
                // Even slots are dashes, clamped to at least 1, and odd slots are gaps, clamped to
                // at least 0.1; for example, animated values [0, 0] become [1, 0.1].
                if (i3 % 2 == 0) {
                    if (fArr[i3] < 1.0f) {
                        fArr[i3] = 1.0f;
                    }
                } else if (fArr[i3] < 0.1f) {
                    fArr[i3] = 0.1f;
                }
            }
            BaseKeyframeAnimation baseKeyframeAnimation = this.dashOffsetAnimation;
            // A new DashPathEffect is built on each draw from the current pattern and offset, with
            // the offset defaulting to 0.
            this.strokePaint.setPathEffect(new DashPathEffect(this.dashPattern, baseKeyframeAnimation == null ? 0.0f : ((Float) baseKeyframeAnimation.getValue()).floatValue()));
            AsyncUpdates asyncUpdates2 = LottieDefaults.asyncUpdates;
        }
        ConstantKeyframe constantKeyframe = this.colorFilterCallback;
        if (constantKeyframe != null) {
            this.strokePaint.setColorFilter((ColorFilter) constantKeyframe.getValue());
        }
        BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation2 = this.blurAnimation;
        if (baseKeyframeAnimation2 != null) {
            float floatValue2 = baseKeyframeAnimation2.getValue().floatValue();
            // Radius 0 removes the mask filter. A new non-zero radius uses the layer's filter B,
            // which is rebuilt at half the radius only when the layer's stored radius A differs,
            // so strokes on one layer share a filter.
            if (floatValue2 == 0.0f) {
                this.strokePaint.setMaskFilter(null);
            } else if (floatValue2 != this.lastBlurRadius) {
                com.airbnb.lottie.model.layer.a aVar2 = this.layer;
                if (aVar2.A != floatValue2) {
                    aVar2.B = new BlurMaskFilter(floatValue2 / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    aVar2.A = floatValue2;
                }
                this.strokePaint.setMaskFilter(aVar2.B);
            }
            // Stored even when 0, so a later non-zero radius counts as a change.
            this.lastBlurRadius = floatValue2;
        }
        if (aVar != null) {
            // Passes the opacity scaled to 0 to 255 (0.4 gives 102) together with the paint to
            // aVar.a.
            aVar.a((int) (intValue * 255.0f), this.strokePaint);
        }
        // The matrix is concatenated onto the canvas instead of being applied to each path, and
        // restore runs once the group loop ends.
        canvas.save();
        canvas.concat(matrix);
        while (true) {
            ArrayList arrayList = this.trimPathGroups;
            if (i2 >= arrayList.size()) {
                canvas.restore();
                AsyncUpdates asyncUpdates3 = LottieDefaults.asyncUpdates;
                return;
            }
            TrimPathGroup trimPathGroup = (TrimPathGroup) arrayList.get(i2);
            TrimPathContent trimPathContent = trimPathGroup.trimPath;
            ArrayList arrayList2 = trimPathGroup.paths;
            Path path = this.path;
            if (trimPathContent != null) {
                AsyncUpdates asyncUpdates4 = LottieDefaults.asyncUpdates;
                path.reset();
                // Providers are combined from last to first, the same reverse order used when
                // grouping.
                for (int size = arrayList2.size() - 1; size >= 0; size--) {
                    path.addPath(((PathProvider) arrayList2.get(size)).getPath());
                }
                // Start and end arrive as percentages and the offset as degrees, so all three
                // become fractions of one lap.
                float floatValue3 = ((Float) trimPathContent.startAnim.getValue()).floatValue() / 100.0f;
                float floatValue4 = ((Float) trimPathContent.endAnim.getValue()).floatValue() / 100.0f;
                float floatValue5 = ((Float) trimPathContent.offsetAnim.getValue()).floatValue() / 360.0f;
                // A trim spanning nearly everything (start under 1%, end over 99%) draws the
                // combined path without measuring it.
                if (floatValue3 < 0.01f && floatValue4 > 0.99f) {
                    canvas.drawPath(path, this.strokePaint);
                    AsyncUpdates asyncUpdates5 = LottieDefaults.asyncUpdates;
                } else {
                    PathMeasure pathMeasure = this.pathMeasure;
                    pathMeasure.setPath(path, false);
                    // getLength covers only the current contour, so nextContour is looped to sum
                    // every contour of the combined path.
                    float length = pathMeasure.getLength();
                    while (pathMeasure.nextContour()) {
                        length += pathMeasure.getLength();
                    }
                    // Example: one path of length 100 with start 20%, end 60% and offset 0 gives
                    // f2 = 20 and min = 60, so that path is trimmed from 0.2 to 0.6 of its length.
                    float f = floatValue5 * length;
                    float f2 = (floatValue3 * length) + f;
                    // The end is capped one unit short of a full lap past the start, so the
                    // visible range is always less than the total length.
                    float min = Math.min((floatValue4 * length) + f, (f2 + length) - 1.0f);
                    float f3 = 0.0f;
                    for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                        Path path2 = this.contourPath;
                        path2.set(((PathProvider) arrayList2.get(size2)).getPath());
                        pathMeasure.setPath(path2, false);
                        float length2 = pathMeasure.getLength();
                        float f4;
                        // When the end wraps past the total length, f4 is how far it reaches into
                        // the combined path again; the segment containing that point is trimmed
                        // from 0, or from the wrapped start, up to f4.
                        if (min > length && (f4 = min - length) < f3 + length2 && f3 < f4) {
                            LottieUtils.trimPath(path2, f2 > length ? (f2 - length) / length2 : 0.0f, Math.min(f4 / length2, 1.0f), 0.0f);
                            canvas.drawPath(path2, this.strokePaint);
                        } else {
                            float f5 = f3 + length2;
                            // Otherwise, segments wholly before the start or after the end are
                            // skipped, segments wholly inside are drawn as they are, and the rest
                            // are trimmed to their overlap with [f2, min] as fractions of their
                            // own length.
                            if (!(f5 < f2) && !(f3 > min)) {
                                if (f5 <= min && f2 < f3) {
                                    canvas.drawPath(path2, this.strokePaint);
                                } else {
                                    LottieUtils.trimPath(path2, f2 < f3 ? 0.0f : (f2 - f3) / length2, min > f5 ? 1.0f : (min - f3) / length2, 0.0f);
                                    canvas.drawPath(path2, this.strokePaint);
                                }
                            }
                        }
                        // f3 is the running offset at which the next segment begins along the
                        // combined length.
                        f3 += length2;
                    }
                    AsyncUpdates asyncUpdates5 = LottieDefaults.asyncUpdates;
                }
            } else {
                // Without a trim, all paths of the group are combined and stroked in a single
                // call.
                AsyncUpdates asyncUpdates4 = LottieDefaults.asyncUpdates;
                path.reset();
                for (int size3 = arrayList2.size() - 1; size3 >= 0; size3--) {
                    path.addPath(((PathProvider) arrayList2.get(size3)).getPath());
                }
                AsyncUpdates asyncUpdates5 = LottieDefaults.asyncUpdates;
                canvas.drawPath(path, this.strokePaint);
            }
            i2++;
        }
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        AsyncUpdates asyncUpdates = LottieDefaults.asyncUpdates;
        // Bounds use the paths transformed by matrix and then grow by half the current stroke
        // width on each side plus one unit; for example, width 4 and path bounds 10 to 50 give 8
        // to 52, then 7 to 53. The width itself is not scaled by matrix.
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.trimPathGroups.size(); i++) {
            TrimPathGroup trimPathGroup = (TrimPathGroup) this.trimPathGroups.get(i);
            for (int i2 = 0; i2 < trimPathGroup.paths.size(); i2++) {
                path.addPath(((PathProvider) trimPathGroup.paths.get(i2)).getPath(), matrix);
            }
        }
        RectF rectF2 = this.rect;
        path.computeBounds(rectF2, false);
        FloatKeyframeAnimation floatKeyframeAnimation = this.widthAnimation;
        float currentValue = floatKeyframeAnimation.getCurrentValue();
        rectF2.set(rectF2.left - (currentValue / 2.0f), rectF2.top - (currentValue / 2.0f), rectF2.right + (currentValue / 2.0f), rectF2.bottom + (currentValue / 2.0f));
        rectF.set(rectF2);
        rectF.set(rectF.left - 1.0f, rectF.top - 1.0f, rectF.right + 1.0f, rectF.bottom + 1.0f);
        AsyncUpdates asyncUpdates2 = LottieDefaults.asyncUpdates;
    }

    @Override
    public void addValueCallback(TextValueInterpolator textValueInterpolator, Object obj) {
        PointF pointF = LottieProperties.POINT;
        // Compares by reference, which matches a boxed 4 obtained by autoboxing or
        // Integer.valueOf, because Integer caches small values as shared objects.
        if (obj == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(textValueInterpolator);
            return;
        }
        if (obj == LottieProperties.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(textValueInterpolator);
            return;
        }
        ColorFilter colorFilter = LottieProperties.COLOR_FILTER;
        com.airbnb.lottie.model.layer.a aVar = this.layer;
        if (obj == colorFilter) {
            // An earlier colour-filter callback is passed to the layer's o before being replaced.
            ConstantKeyframe constantKeyframe = this.colorFilterCallback;
            if (constantKeyframe != null) {
                aVar.o(constantKeyframe);
            }
            ConstantKeyframe constantKeyframe2 = new ConstantKeyframe(textValueInterpolator, null);
            this.colorFilterCallback = constantKeyframe2;
            constantKeyframe2.addUpdateListener(this);
            aVar.g(this.colorFilterCallback);
            return;
        }
        if (obj == LottieProperties.BLUR_RADIUS) {
            // With an existing blur animation only its callback changes; otherwise a constant
            // keyframe becomes the blur animation and is registered like the others, so draw
            // starts applying blur.
            BaseKeyframeAnimation<Float, Float> baseKeyframeAnimation = this.blurAnimation;
            if (baseKeyframeAnimation != null) {
                baseKeyframeAnimation.setValueCallback(textValueInterpolator);
                return;
            }
            ConstantKeyframe constantKeyframe3 = new ConstantKeyframe(textValueInterpolator, null);
            this.blurAnimation = constantKeyframe3;
            constantKeyframe3.addUpdateListener(this);
            aVar.g(this.blurAnimation);
        }
    }
}
