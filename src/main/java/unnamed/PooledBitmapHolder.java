/*
 * Holds a non-null bitmap together with the pool it came from. The holder exposes the bitmap and
 * prepares it for drawing, and on `reset` it hands the bitmap back to that pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class PooledBitmapHolder implements TypedHolder, ResourceHolder {
    public final Bitmap bitmap;
    public final BitmapRecycler bitmapPool;

    public PooledBitmapHolder(BitmapRecycler bitmapPool2, Bitmap bitmap2) {
        // Both arguments are required, and the constructor rejects a null with a message. Callers
        // that may have no bitmap should use `nullableOf`.
        AppUtils.checkNotNullWithMessage(bitmap2, "Bitmap must not be null");
        this.bitmap = bitmap2;
        AppUtils.checkNotNullWithMessage(bitmapPool2, "BitmapPool must not be null");
        this.bitmapPool = bitmapPool2;
    }

    public static PooledBitmapHolder nullableOf(BitmapRecycler bitmapPool2, Bitmap bitmap2) {
        // A null bitmap yields a null holder instead of an exception, while a null pool still
        // fails in the constructor.
        if (bitmap2 == null) {
            return null;
        }
        return new PooledBitmapHolder(bitmapPool2, bitmap2);
    }

    @Override
    public final Object get() {
        return this.bitmap;
    }

    @Override
    public final int getId() {
        // The id is whatever `HexChars.getBitmapSize` computes for the held bitmap.
        return HexChars.getBitmapSize(this.bitmap);
    }

    @Override
    public final Class<Bitmap> getType() {
        return Bitmap.class;
    }

    @Override
    public final void prepare() {
        this.bitmap.prepareToDraw();
    }

    @Override
    public final void reset() {
        // The bitmap is given back to the pool here, but `get` keeps returning the same reference
        // because the field is final.
        this.bitmapPool.putBitmap(this.bitmap);
    }
}
