/*
 * Contract for a bitmap pool: fetch by size and config, return with putBitmap, and trim or clear
 * the pool.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clear();

    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config);

    void putBitmap(Bitmap bitmap);

    void trimMemory(int level);
}
