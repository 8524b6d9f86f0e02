/*
 * Draws an animated shape stroke filled with a gradient. Three keyframe animations feed the
 * shader: the color stops, the start point and the end point. On each draw, the gradient type
 * selects a linear or a radial shader. Shaders are cached in separate linear and radial caches
 * under a key derived from the quantized animation progress, so repeated draws at the same
 * progress reuse a shader. A value callback registered for the gradient color property overrides
 * the animated colors through resolveColors. Caps, joins, width and dashes are passed to the base
 * class, which strokes with the shared paint after draw installs the shader.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;

public final class GradientStrokeContent extends BaseStrokeContent {
    /**
     * This is the number of quantization steps per unit of progress used by computeCacheKey. It
     * comes from lottieDrawable.c.b() divided by 32 and truncated to an int, so a value of 64
     * gives 2.
     */
    public final int cacheScale;
    public final GradientStopsEvaluator colorStops;
    public final PointFKeyframeAnimation endPoint;
    public final GradientType gradientType;
    public final boolean hidden;
    public final String name;
    public final PointFKeyframeAnimation startPoint;
    /**
     * These caches are keyed by computeCacheKey. This class only adds entries and never removes
     * them.
     */
    public final LongObjectMap2<LinearGradient> linearGradientCache = new LongObjectMap2<>();
    public final LongObjectMap2<RadialGradient> radialGradientCache = new LongObjectMap2<>();
    public final RectF bounds = new RectF();
    /**
     * This holds the color override installed through addValueCallback for the gradient color
     * property. It is null when no override is set.
     */
    public ConstantKeyframe dashCallback;

    public GradientStrokeContent(LottieDrawable lottieDrawable, com.airbnb.lottie.model.layer.a aVar, com.airbnb.lottie.model.content.a aVar2) {
        // The cap and join types are converted to Paint values by capFor and joinFor before they
        // reach the base stroke.
        super(lottieDrawable, aVar, capFor(aVar2.h), joinFor(aVar2.i), aVar2.j, aVar2.d, aVar2.g, aVar2.k, aVar2.l);
        this.name = aVar2.a;
        this.gradientType = aVar2.b;
        this.hidden = aVar2.m;
        // For example, with a scale of 2, a progress of 0.3 rounds to a key component of 1, and
        // 0.8 rounds to 2.
        this.cacheScale = (int) (lottieDrawable.c.b() / 32.0f);
        final BaseKeyframeAnimation colorAnimation = aVar2.c.createAnimation();
        this.colorStops = (GradientStopsEvaluator) colorAnimation;
        // Each of the three animations gets this object as an update listener and is passed to the
        // layer through g. The casts require the created animations to be of the evaluator and
        // point types.
        colorAnimation.addUpdateListener(this);
        aVar.g(colorAnimation);
        final BaseKeyframeAnimation startAnimation = aVar2.e.createAnimation();
        this.startPoint = (PointFKeyframeAnimation) startAnimation;
        startAnimation.addUpdateListener(this);
        aVar.g(startAnimation);
        final BaseKeyframeAnimation endAnimation = aVar2.f.createAnimation();
        this.endPoint = (PointFKeyframeAnimation) endAnimation;
        endAnimation.addUpdateListener(this);
        aVar.g(endAnimation);
    }

    private static Paint.Cap capFor(final ShapeStroke.LineCapType obj) {
        // Any cap type other than BUTT or ROUND maps to SQUARE.
        switch (obj) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    private static Paint.Join joinFor(final ShapeStroke.LineJoinType obj) {
        // A join type outside BEVEL, MITER and ROUND yields null rather than a fallback join.
        switch (obj) {
            case BEVEL:
                return Paint.Join.BEVEL;
            case MITER:
                return Paint.Join.MITER;
            case ROUND:
                return Paint.Join.ROUND;
            default:
                return null;
        }
    }

    // Hash of the animation progress values, used as the gradient cache key.
    public final int computeCacheKey() {
        // Each progress is scaled by cacheScale and rounded, so progress changes finer than one
        // step share a key. A zero component leaves the running value unchanged, and the seed is
        // 17 when the start component is zero. Example with cacheScale 2 and progresses 0.5, 1.0
        // and 0: the components are 1, 2 and 0, so the key is 527 * 31 * 2 = 32674.
        final int round = Math.round(this.startPoint.progress * this.cacheScale);
        final int round2 = Math.round(this.endPoint.progress * this.cacheScale);
        final int round3 = Math.round(this.colorStops.progress * this.cacheScale);
        int n2;
        if (round != 0) {
            n2 = round * 527;
        } else {
            n2 = 17;
        }
        int n3 = n2;
        if (round2 != 0) {
            n3 = n2 * 31 * round2;
        }
        int n4 = n3;
        if (round3 != 0) {
            n4 = n3 * 31 * round3;
        }
        return n4;
    }

    public final int[] resolveColors(int[] colors) {
        // With no override, the animated colors array is returned untouched.
        final ConstantKeyframe dashCallback = this.dashCallback;
        if (dashCallback != null) {
            final Integer[] array = (Integer[]) dashCallback.getValue();
            // When the lengths differ, a new array of the override's length is filled. Otherwise
            // the given array is overwritten in place, which changes the stops object it came
            // from.
            if (colors.length != array.length) {
                colors = new int[array.length];
                for (int i = 0; i < array.length; ++i) {
                    colors[i] = (int)array[i];
                }
            }
            else {
                for (int j = 0; j < colors.length; ++j) {
                    colors[j] = array[j];
                }
            }
        }
        return colors;
    }

    @Override
    public final void addValueCallback(final TextValueInterpolator textValueInterpolator, final Object o) {
        super.addValueCallback(textValueInterpolator, o);
        // Only the gradient color property is handled here. Any previous override is handed to
        // layer.o before being replaced, and a null callback simply clears the override so drawing
        // falls back to the animated colors.
        if (o == LottieProperty.GRADIENT_COLOR) {
            final ConstantKeyframe dashCallback = this.dashCallback;
            final com.airbnb.lottie.model.layer.a layer = this.layer;
            if (dashCallback != null) {
                layer.o(dashCallback);
            }
            if (textValueInterpolator == null) {
                this.dashCallback = null;
                return;
            }
            (this.dashCallback = new ConstantKeyframe<Object>(textValueInterpolator, null)).addUpdateListener(this);
            // The new override listens for updates and is passed to the layer through g, like the
            // animations in the constructor.
            layer.g(this.dashCallback);
        }
    }

    @Override
    public final void draw(final Canvas canvas, final Matrix matrix, final int n, final com.airbnb.lottie.utils.a a) {
        // A hidden stroke draws nothing at all, not even the base stroke.
        if (this.hidden) {
            return;
        }
        this.getBounds(this.bounds, matrix, false);
        final GradientType gradientType = this.gradientType;
        final GradientType linear = GradientType.LINEAR;
        Shader linearGradient;
        if (gradientType == linear) {
            // On a cache hit the stored shader is reused. Otherwise a shader is built from the
            // current points and stops and then stored under the same key.
            final int computeCacheKey = this.computeCacheKey();
            final LongObjectMap2<LinearGradient> linearGradientCache = this.linearGradientCache;
            final LinearGradient linearGradient2 = (LinearGradient) linearGradientCache.get(computeCacheKey);
            if (linearGradient2 != null) {
                linearGradient = linearGradient2;
            }
            else {
                final PointF pointF = (PointF) this.startPoint.getValue();
                final PointF pointF2 = (PointF) this.endPoint.getValue();
                final GradientStops gradientStops = (GradientStops) this.colorStops.getValue();
                final int[] array = this.resolveColors(gradientStops.colors);
                final float[] positions = gradientStops.positions;
                final float x = pointF.x;
                final float y = pointF.y;
                final float x2 = pointF2.x;
                final float y2 = pointF2.y;
                // CLAMP extends the first and last colors beyond the line between the start and
                // end points.
                linearGradient = new LinearGradient(x, y, x2, y2, array, positions, Shader.TileMode.CLAMP);
                linearGradientCache.put((long)computeCacheKey, (LinearGradient)linearGradient);
            }
        }
        else {
            // Every gradient type other than LINEAR takes the radial path.
            final int computeCacheKey2 = this.computeCacheKey();
            final LongObjectMap2<RadialGradient> radialGradientCache = this.radialGradientCache;
            final RadialGradient radialGradient = (RadialGradient) radialGradientCache.get(computeCacheKey2);
            if (radialGradient != null) {
                linearGradient = radialGradient;
            }
            else {
                final PointF pointF3 = (PointF) this.startPoint.getValue();
                final PointF pointF4 = (PointF) this.endPoint.getValue();
                final GradientStops gradientStops2 = (GradientStops) this.colorStops.getValue();
                final int[] array2 = this.resolveColors(gradientStops2.colors);
                final float[] positions2 = gradientStops2.positions;
                final float x3 = pointF3.x;
                final float y3 = pointF3.y;
                // Centered at the start point, with the radius equal to the distance to the end
                // point. For example, (0,0) to (3,4) gives a radius of 5.
                // RadialGradient rejects a radius that is not positive, so coinciding points get a
                // tiny radius instead.
                if (Math.hypot(pointF4.x - x3, pointF4.y - y3) <= 0) {
                    linearGradient = new RadialGradient(x3, y3, 0.001f, array2, positions2, Shader.TileMode.CLAMP);
                } else {
                    linearGradient = new RadialGradient(x3, y3, (float)Math.hypot(pointF4.x - x3, pointF4.y - y3), array2, positions2, Shader.TileMode.CLAMP);
                }
                radialGradientCache.put((long)computeCacheKey2, (RadialGradient)linearGradient);
            }
        }
        // The shader must be on the shared paint before the base class draws with it.
        this.paint.setShader(linearGradient);
        super.draw(canvas, matrix, n, a);
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
