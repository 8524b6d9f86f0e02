package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

/**
 * Glide fit-center transformation. All instances are interchangeable, so they share one cache
 * identity.
 */
public final class FitCenterTransformation extends BaseBitmapTransformation {
    /**
     * This id is written into disk cache keys. Changing it makes previously cached transformed
     * images unreachable.
     */
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.FitCenter".getBytes(CacheKey2.CHARSET_UTF8);

    @Override // unnamed.BaseBitmapTransformation, unnamed.CacheKey2
    public final boolean equals(Object o) {
        return o instanceof FitCenterTransformation;
    }

    @Override // unnamed.BaseBitmapTransformation, unnamed.CacheKey2
    public final int hashCode() {
        return 1572326941;
    }

    @Override // unnamed.BaseBitmapTransformation
    public final Bitmap transform(BitmapPool factory, Bitmap bitmap, int i, int i2) {
        return BitmapTransforms.fitCenter(factory, bitmap, i, i2);
    }

    @Override // unnamed.CacheKey2
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID);
    }
}
