/*
 * Bitmap provider that pools nothing. Both getters create a new bitmap of the requested size and
 * config, release recycles the bitmap at once, and b and a do nothing.
 */
package unnamed;

import android.graphics.Bitmap;

public class SimpleBitmapPool implements i51 {
    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void d(Bitmap bitmap) {
        // The bitmap must not be drawn after this call, because recycle frees its pixel memory.
        bitmap.recycle();
    }

    @Override
    public final void b() {
    }

    @Override
    public final Bitmap e(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public final void a(int i) {
    }
}
