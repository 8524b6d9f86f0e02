/*
 * Declares one source of a Bitmap, plus an empty nested marker interface.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapSource {

    Bitmap getBitmap();

    public interface marker {

    }
}
