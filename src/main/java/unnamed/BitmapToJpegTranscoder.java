/*
 * Converts a held Bitmap into JPEG bytes at quality 100 by compressing it into an in-memory
 * stream, then returns the bytes as a ByteArrayResource.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapToJpegTranscoder implements ResultTransformer<Bitmap, byte[]> {
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    public final int quality = 100;

    @Override
    public final TypedHolder<byte[]> transform(TypedHolder<Bitmap> typedHolder, LoadOptions loadOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        typedHolder.get().compress(this.format, this.quality, byteArrayOutputStream);
        // The source holder is reset only after compress has finished reading its bitmap.
        typedHolder.reset();
        return new ByteArrayResource(byteArrayOutputStream.toByteArray());
    }
}
