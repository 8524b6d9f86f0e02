/*
 * Property that exposes a Drawable's alpha as a boxed Integer, so a property animator can drive it
 * through the shared DRAWABLE_ALPHA instance.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.Property;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty DRAWABLE_ALPHA = new DrawableAlphaProperty(Integer.class, "drawableAlphaCompat");

    @Override
    public final Integer get(Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override
    public final void set(Drawable drawable, Integer num) {
        // A null Integer throws on unboxing; Drawable alpha uses the range 0 to 255.
        drawable.setAlpha(num.intValue());
    }

    public DrawableAlphaProperty(Class cls, String str) {
        super(cls, str);
    }
}
