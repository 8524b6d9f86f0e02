/*
 * Decodes a BitmapSource by taking its already-built Bitmap and wrapping it together with the
 * bitmap pool into a resource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapResourceDecoder implements ImageDecoder2 {
    public final BitmapPool bitmapPool;

    public BitmapResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final boolean canDecode(Object obj, LoadOptions options) throws IOException {
        BitmapSource bitmapSource = (BitmapSource) obj;
        return true;
    }

    @Override
    public final TypedHolder decode(Object obj, int i, int i2, LoadOptions options) throws IOException {
        // The requested width, height and options are ignored, and the bitmap is wrapped as it is.
        Bitmap bitmap = ((BitmapSource) obj).getBitmap();
        return BitmapResource.nullableOf(this.bitmapPool, bitmap);
    }
}
