package unnamed;

import android.graphics.RectF;

/**
 * Creates, fills a RectF from, and accepts ScaleBounds instances.
 */
public interface ShapeBuilder
{

    public abstract ScaleBounds create(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    public abstract void fill(RectF rectf, float factor, ScaleBounds shape);

    public abstract boolean accept(ScaleBounds shape);
}
