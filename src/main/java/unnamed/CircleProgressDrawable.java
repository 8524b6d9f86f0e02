/*
 * Wraps a progress drawable and paints a thin ring around it, with the ring's stroke width and
 * color read once from resources in the constructor. The wrapped drawable is also kept in delegate
 * so the Animatable calls can check its type before forwarding.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import com.zenbetor.vicare.R;

/**
 * Draws a ring behind the wrapped progress drawable and forwards the Animatable calls to it when
 * it is animatable.
 */
public final class CircleProgressDrawable extends DrawableWrapper implements Animatable {

    public final Drawable delegate;

    public final float strokeWidth;
    public final Path path = new Path();
    public final float halfStroke;
    public final float gap;
    public final Paint paint;


    public CircleProgressDrawable(Context context, Drawable drawableWrapper) {
        super(drawableWrapper);
        this.delegate = drawableWrapper;
        this.strokeWidth = context.getResources().getDimensionPixelSize(R.dimen.circle_progress_stroke_width);
        // With a stroke width of 8 px, halfStroke is 4 and gap is 1; the paint strokes at
        // halfStroke, so the ring is half as thick as the resource width.
        this.halfStroke = strokeWidth / 2;
        this.gap = halfStroke / 4;
        Paint paint = new Paint();
        paint.setColor(context.getColor(R.color.progress_bar_circle));
        paint.setStrokeWidth(halfStroke);
        paint.setStyle(Paint.Style.STROKE);
        this.paint = paint;
    }

    @Override
    public final boolean isRunning() {
        return delegate instanceof Animatable && ((Animatable) delegate).isRunning();
    }

    @Override
    public final void start() {
        if (delegate instanceof Animatable) {
            ((Animatable) delegate).start();
        }
    }

    @Override
    public final void stop() {
        if (delegate instanceof Animatable) {
            ((Animatable) delegate).stop();
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());

        float centerX = bounds.centerX();
        float centerY = bounds.centerY();

        // Both radii are measured from centerX, so they fit a square whose left edge is at zero:
        // for bounds 0..100 and an 8 px stroke, the ring is centered at radius 45 and the clip
        // circle has radius 41.
        float radius = (centerX - gap - halfStroke);
        float radiusAbove = (centerX - strokeWidth - gap);

        // path is a reused field, reset on each draw so circles from earlier frames do not
        // accumulate in it.
        path.reset();
        path.addCircle(centerX, centerY, radiusAbove, Path.Direction.CW);
        // The clip is never restored, so super.draw below is clipped as well, and the wrapped
        // drawable shows only outside the circle of radius radiusAbove.
        canvas.clipOutPath(path);
        canvas.drawCircle(centerX, centerY, radius, paint);
        super.draw(canvas);
    }
}
