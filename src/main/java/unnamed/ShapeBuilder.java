package unnamed;

import android.graphics.RectF;

/**
 * Creates, fills a RectF from, and accepts Shape instances.
 */
public interface ShapeBuilder
{

    public abstract Shape create(float first, float second, float third, float fourth, float fifth, float sixth, float seventh);

    public abstract void fill(RectF rectf, float factor, Shape shape);

    public abstract boolean accept(Shape shape);
}
