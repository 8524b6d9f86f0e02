/*
 * A PorterDuffColorFilter subclass that passes the color and blend mode straight to the platform
 * filter.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color, PorterDuff.Mode mode) {
        super(color, mode);
    }
}
