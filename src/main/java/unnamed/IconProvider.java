/*
 * Supplies a drawable icon and can be reset.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface IconProvider {
    void reset();

    Drawable getIcon();
}
