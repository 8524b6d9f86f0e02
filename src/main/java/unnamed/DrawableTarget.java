/*
 * Base target whose load and failure callbacks do nothing by default, with a request field
 * subclasses can set.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class DrawableTarget {
    public AnimationCallbackAdapter request;

    public void onDrawableLoaded(Drawable drawable) {
    }

    public void onDrawableFailed(Drawable drawable) {
    }
}
