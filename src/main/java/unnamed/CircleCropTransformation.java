/*
 * Crops a bitmap to a centered circle of side min(width, height), scaling the source so it fully
 * covers that square and cutting off whatever overflows. The source is first brought to a
 * half-float or ARGB_8888 config. The circle and then the image are drawn into a pooled bitmap
 * while a shared lock is held. Any temporary copy goes back to the pool. All instances are equal
 * and hash alike, and the disk cache key depends only on the fixed byte constant.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;
import java.util.concurrent.locks.Lock;

public final class CircleCropTransformation extends BitmapTransform {
    /**
     * Only input to updateDiskCacheKey, so changing these bytes changes the key of every cached
     * result.
     */
    public static final byte[] CACHE_KEY_BYTES = "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(CacheKey2.CHARSET_UTF8);

//--------------------------------------------------------------------------------------------------------------

    @Override
    public final boolean equals(Object other) {
        return other instanceof CircleCropTransformation;
    }

    @Override
    public final int hashCode() {
        return 1101716364;
    }

    @Override
    public final Bitmap transform(ReusableBitmapPool bitmapPool, Bitmap toTransform, int width, int height) {
        Bitmap safeConfig;
        Lock lock = CropPaints.LOCK;

        int size = Math.min(width, height);

        float w = size;
        float f = w / 2.0f;
        
        int width2 = toTransform.getWidth();
        int height2 = toTransform.getHeight();

        // Takes the larger ratio so the source covers the whole square. For example, size 100 and
        // a 400x200 source give scale max(0.25, 0.5) = 0.5, which yields a 200x100 image.
        float scale = Math.max(w / width2, w / height2);
        float f2 = width2 * scale;
        float f3 = scale * height2;

        // Centers the scaled image. In the example above, left = (100 - 200) / 2 = -50 and top =
        // 0, so rect (-50, 0, 150, 100) trims 50 px from each side.
        float f4 = (w - f2) / 2.0f;
        float f5 = (w - f3) / 2.0f;
        RectF rectF = new RectF(f4, f5, f2 + f4, f3 + f5);

        Bitmap.Config config = Bitmap.Config.RGBA_F16;

        // Half-float and ARGB_8888 sources are drawn as they are. Any other config is first copied
        // into a pooled ARGB_8888 bitmap.
        if (config.equals(toTransform.getConfig())) {
            safeConfig = toTransform;

        } else {
            Bitmap.Config config2 = Bitmap.Config.ARGB_8888;

            if (config2.equals(toTransform.getConfig())) {
                safeConfig = toTransform;

            } else {
                Bitmap dirtyBitmap = bitmapPool.getDirtyBitmap(toTransform.getWidth(), toTransform.getHeight(), config2);
                new Canvas(dirtyBitmap).drawBitmap(toTransform, 0.0f, 0.0f, null);
                safeConfig = dirtyBitmap;
            }
        }

        Bitmap.Config config3;

        // The output keeps half-float only when the source has it; every other source yields
        // ARGB_8888.
        if (!config.equals(toTransform.getConfig())) {
            config3 = Bitmap.Config.ARGB_8888;
        
        } else {
            config3 = config;
        }

        Bitmap dirtyBitmap2 = bitmapPool.getDirtyBitmap(size, size, config3);
        // Pooled bitmaps may hold old pixels and no alpha flag, and the area outside the circle
        // must be transparent.
        dirtyBitmap2.setHasAlpha(true);

        // Held across both draws because the two paints are static and shared between calls.
        lock.lock();

        try {
            Canvas canvas = new Canvas(dirtyBitmap2);
            canvas.drawCircle(f, f, f, CropPaints.CIRCLE_PAINT);
            canvas.drawBitmap(safeConfig, null, rectF, CropPaints.BITMAP_PAINT);
            // Detaches the output so the canvas no longer references it.
            canvas.setBitmap(null);
        
        } finally {
            lock.unlock();
        }

        // Only the temporary copy made in the branch above goes back to the pool; the caller's
        // bitmap is never returned here.
        if (!safeConfig.equals(toTransform)) {
            bitmapPool.putBitmap(safeConfig);
        }

        return dirtyBitmap2;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY_BYTES);
    }
}
