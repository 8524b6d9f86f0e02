/*
 * Stroke content for a Lottie shape layer that paints with an animated solid color. The
 * constructor converts the ShapeStroke's cap and join types into Android Paint values for the base
 * stroke. It then creates the color animation, listens to its updates and registers it on the
 * layer so it advances with the layer's progress. draw reads the current interpolated color on
 * each frame and applies any color filter set through a value callback before the base class
 * strokes. addValueCallback lets callers override the color or install that filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class LottieStrokeContent extends BaseStrokeContent {
    /**
     * Null until a color-filter callback is added. Each new callback replaces it, and the previous
     * keyframe is first removed from the layer.
     */
    public ConstantKeyframe colorCallback;
    public final BaseLayer layer2;
    public final String name;
    /**
     * Read only in draw, so a hidden stroke draws nothing even though its color animation was
     * still registered on the layer.
     */
    public final boolean hidden;
    public final ColorKeyframeAnimation colorAnimation2;

    public LottieStrokeContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, ShapeStroke shapeStroke) {
        super(lottieDrawable, baseLayer, capFor(shapeStroke.getCapType()), joinFor(shapeStroke.getJoinType()), shapeStroke.getMiterLimit(), shapeStroke.getOpacity(), shapeStroke.getWidth(), shapeStroke.getLineDashPattern(), shapeStroke.offset);
        this.layer2 = baseLayer;
        this.name = shapeStroke.getName();
        this.hidden = shapeStroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> t = shapeStroke.getColor().createAnimation();
        this.colorAnimation2 = (ColorKeyframeAnimation) t;
        t.addUpdateListener(this);
        baseLayer.addAnimation(t);
    }

    /**
     * BUTT and ROUND map directly and any other cap type becomes SQUARE; a null type throws
     * NullPointerException.
     */
    private static Paint.Cap capFor(ShapeStroke.LineCapType lineCapType) {
        Paint.Cap cap;
        lineCapType.getClass();
        switch (lineCapType) {
            case BUTT:
                cap = Paint.Cap.BUTT;
                break;
            case ROUND:
                cap = Paint.Cap.ROUND;
                break;
            default:
                cap = Paint.Cap.SQUARE;
                break;
        }
        return cap;
    }

    /**
     * Only BEVEL, MITER and ROUND map to Paint values; any other join type yields null.
     */
    private static Paint.Join joinFor(ShapeStroke.LineJoinType lineJoinType) {
        Paint.Join join;
        lineJoinType.getClass();
        switch (lineJoinType) {
            case BEVEL:
                join = Paint.Join.BEVEL;
                break;
            case MITER:
                join = Paint.Join.MITER;
                break;
            case ROUND:
                join = Paint.Join.ROUND;
                break;
            default:
                join = null;
                break;
        }
        return join;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, com.airbnb.lottie.utils.DropShadow dropShadow) {
        if (this.hidden) {
            return;
        }
        ColorKeyframeAnimation colorkeyframeanimation = this.colorAnimation2;
        // The color is computed from the current keyframe and its interpolated progress, so it
        // follows the animation frame by frame.
        int color = colorkeyframeanimation.getIntValue(colorkeyframeanimation.getCurrentKeyframe(), colorkeyframeanimation.getInterpolatedCurrentKeyframeProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        ConstantKeyframe constantkeyframe = this.colorCallback;
        // Without a filter callback, the filter on the paint is left as it was.
        if (constantkeyframe != null) {
            paint.setColorFilter((ColorFilter) constantkeyframe.getValue());
        }
        super.draw(canvas, matrix, parentAlpha, dropShadow);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(TextValueInterpolator lottieDeepCopyTextValueInterpolator, Object obj) {
        // The base class handles its own properties first, and this override then checks the keys
        // it owns.
        super.addValueCallback(lottieDeepCopyTextValueInterpolator, obj);
        PointF pointF = LottieProperties.anchorPoint;
        Integer strokeColor = 2;
        // A key equal by identity to the boxed value 2 sends the callback to the color animation
        // and stops there.
        if (obj == strokeColor) {
            ColorKeyframeAnimation colorkeyframeanimation = this.colorAnimation2;
            colorkeyframeanimation.setValueCallback(lottieDeepCopyTextValueInterpolator);
            return;
        }
        if (obj == LottieProperties.colorFilter) {
            ConstantKeyframe constantkeyframe = this.colorCallback;
            BaseLayer baseLayer = this.layer2;
            // Removing the old filter keyframe keeps at most one such keyframe on the layer.
            if (constantkeyframe != null) {
                baseLayer.removeAnimation(constantkeyframe);
            }
            this.colorCallback = new ConstantKeyframe<>(lottieDeepCopyTextValueInterpolator, null);
            this.colorCallback.addUpdateListener(this);
            // The new filter keyframe is added to the layer, so it advances with the layer's progress.
            ConstantKeyframe colorkeyframeanimation = this.colorCallback;
            baseLayer.addAnimation(colorkeyframeanimation);
        }
    }
}
