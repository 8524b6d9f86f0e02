/*
 * Glide header parser that only reports orientation, read from the stream by ExifReader. Image
 * type detection always answers UNKNOWN, for buffers and streams alike.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class StreamImageHeaderParser implements ImageHeaderParser {
    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final int a(InputStream inputStream, ValueStore arrayPool) throws IOException {
        ExifReader exifReader = new ExifReader(inputStream);
        int readOrientation = exifReader.readOrientation();
        // An orientation of 0 is reported as -1, Glide's value for unknown orientation. All other
        // values pass through unchanged.
        return readOrientation == 0 ? -1 : readOrientation;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType b(ByteBuffer buffer) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @Override // com.bumptech.glide.load.ImageHeaderParser
    public final ImageHeaderParser.ImageType c(InputStream stream) {
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
