/*
 * Converts between Coil Image and Android Drawable in both directions, keeping bitmap-backed
 * values as bitmaps and wrapping anything else.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import coil3.BitmapImage;
import coil3.DrawableImage;
import coil3.Image;
import coil3.ImageDrawable;

public final class ImageDrawables {
    public static final Drawable toDrawable(Image image, Resources resources) {
        // A DrawableImage is unwrapped to its own drawable, and a BitmapImage gets a new
        // BitmapDrawable built with the given resources. Any other Image falls back to an
        // ImageDrawable adapter.
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).getDrawable();
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).getBitmap());
        }
        return new ImageDrawable(image);
    }

    public static final Image toImage(Drawable drawable) {
        // BitmapDrawables become a BitmapImage with true as the second argument; every other
        // drawable is wrapped in DrawableImage with false.
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap(), true);
        }
        return new DrawableImage(drawable, false);
    }
}
