/*
 * Bitmap transform that scales an image to cover the requested size while keeping its aspect
 * ratio, crops the overflow evenly from both sides and draws the result into a bitmap taken from
 * the cache. All instances are interchangeable: equals accepts any instance, hashCode is a
 * constant and the disk cache key always gets the same fixed bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.security.MessageDigest;

public final class CenterCropTransformation extends BaseBitmapTransform {
    public static final byte[] ID_BYTES;

    static {
        byte[] bytes = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(CacheKey2.CHARSET_UTF8);
        ID_BYTES = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CenterCropTransformation;
    }

    @Override
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final Bitmap transform(BitmapCache bitmapCache, Bitmap bitmap, int outWidth, int outHeight) {
        Paint paint = BitmapUtils.paint;
        // A bitmap that already has the requested size is returned as the same object, with no
        // copy.
        if (bitmap.getWidth() == outWidth && bitmap.getHeight() == outHeight) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        float dx = 0.0f;
        float scale;
        float dy;
        // Comparing cross products avoids division. For example, a 200x100 image going into
        // 100x100 gives 20000 > 10000, so scale = 100/100 = 1.0 and dx = (100 - 200) * 0.5 = -50,
        // which centres the crop horizontally.
        if (bitmap.getWidth() * outHeight > bitmap.getHeight() * outWidth) {
            scale = (float) outHeight / bitmap.getHeight();
            dx = (outWidth - (bitmap.getWidth() * scale)) * 0.5f;
            dy = 0.0f;
        } else {
            scale = (float) outWidth / bitmap.getWidth();
            dy = (outHeight - (bitmap.getHeight() * scale)) * 0.5f;
        }
        matrix.setScale(scale, scale);
        // Offsets are rounded by adding 0.5 and then truncating toward zero, so -50 becomes -49.
        matrix.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        Bitmap.Config config = bitmap.getConfig();
        // A null config falls back to ARGB_8888.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap dirtyBitmap = bitmapCache.getDirtyBitmap(outWidth, outHeight, config);
        dirtyBitmap.setHasAlpha(bitmap.hasAlpha());
        BitmapUtils.drawWithMatrix(bitmap, dirtyBitmap, matrix);
        return dirtyBitmap;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
