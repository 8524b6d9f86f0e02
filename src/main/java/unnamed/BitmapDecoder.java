/*
 * Wraps a Bitmap that is already decoded as a typed resource, so it can go through the decoder
 * pipeline without change. decode ignores the requested width, height and options.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;

public final class BitmapDecoder implements ImageDecoder2 {
    @Override
    public final boolean canDecode(Object source, LoadOptions options) throws IOException {
        // Accepts every source without looking at it, so the cast in decode is the only type
        // check.
        return true;
    }

    @Override
    public final TypedHolder decode(Object source, int width, int height, LoadOptions options) throws IOException {
        // A source that is not a Bitmap throws ClassCastException here.
        return new BitmapResource((Bitmap) source);
    }

    public static final class BitmapResource implements TypedHolder {
        public final Bitmap bitmap;

        public BitmapResource(Bitmap data) {
            this.bitmap = data;
        }

        @Override
        public final int getId() {
            // The id is whatever HexChars.byteCount returns for the wrapped bitmap.
            return HexChars.byteCount(bitmap);
        }

        /**
         * Does nothing, so the bitmap is left as it is.
         */
        @Override
        public final void reset() {
        }

        @Override
        public final Class<Bitmap> getType() {
            return Bitmap.class;
        }

        @Override
        public final Object get() {
            return bitmap;
        }
    }
}
