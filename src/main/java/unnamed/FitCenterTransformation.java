/*
 * Glide bitmap transformation that scales an image to fit inside the requested size while keeping
 * its aspect ratio. Every instance equals every other and writes the same fixed bytes into the
 * disk cache key, so all uses share one cache identity.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class FitCenterTransformation extends BitmapTransformation {
    /**
     * Encoded once with Glide's key charset; updateDiskCacheKey feeds these bytes into the cache
     * digest.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(Key.CHARSET);

    @Override // unnamed.BaseBitmapTransformation, unnamed.CacheKey2
    public final boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override // unnamed.BaseBitmapTransformation, unnamed.CacheKey2
    public final int hashCode() {
        // A constant, because equals treats all instances as equal.
        return 1572326941;
    }

    @Override // unnamed.BaseBitmapTransformation
    public final Bitmap transform(BitmapPool factory, Bitmap bitmap, int i, int i2) {
        // i and i2 are the target width and height; fitCenter may draw its output bitmap from the
        // pool.
        return TransformationUtils.fitCenter(factory, bitmap, i, i2);
    }

    @Override // unnamed.CacheKey2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
