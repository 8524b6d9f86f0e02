package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageDrawables {
    /**
     * A DrawableImage gives back its own drawable. A bitmap is wrapped in a BitmapDrawable built
     * with resources, which sets its density. Any other image is wrapped.
     */
    public static final Drawable toDrawable(Renderable image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        if (image instanceof BitmapImage) {
            return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
        }
        return new RenderableDrawable(image);
    }

    /**
     * Only a BitmapDrawable is unpacked to its bitmap. A later toDrawable call then builds a new
     * BitmapDrawable.
     */
    public static final Renderable toImage(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableImage(drawable);
    }
}
