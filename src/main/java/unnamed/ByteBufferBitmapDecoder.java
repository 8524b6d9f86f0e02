/*
 * Adapts a ByteBuffer source to the downsampler held in decoder. canDecode accepts any buffer once
 * it is cast. decode wraps the buffer in a stream, builds a reader from that stream plus the
 * downsampler's list d and value store c, and hands the reader, the requested size, the options
 * and the shared parser factory to downsampler.a.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferBitmapDecoder implements ImageDecoder2 {
    public final com.bumptech.glide.load.resource.bitmap.a decoder;

    public ByteBufferBitmapDecoder(com.bumptech.glide.load.resource.bitmap.a decoder) {
        this.decoder = decoder;
    }

    @Override
    public final boolean canDecode(Object source, LoadOptions loadOptions) throws IOException {
        // The cast throws ClassCastException for a source that is not a ByteBuffer; for any
        // ByteBuffer the answer is true.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        return true;
    }

    @Override
    public final TypedHolder decode(Object source, int width, int height, LoadOptions loadOptions) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        int bufferSize = ByteBufferUtils.BUFFER_SIZE;
        ByteBufferUtils.ByteBufferStream stream = new ByteBufferUtils.ByteBufferStream(byteBuffer);
        com.bumptech.glide.load.resource.bitmap.a downsampler = this.decoder;
        com.bumptech.glide.load.resource.bitmap.a.b delayedParserFactory = com.bumptech.glide.load.resource.bitmap.a.k;
        ArrayList list = downsampler.d;
        ValueStore valueStore = downsampler.c;
        com.bumptech.glide.load.resource.bitmap.b.a reader = new com.bumptech.glide.load.resource.bitmap.b.a(stream, list, valueStore);
        return downsampler.a(reader, width, height, loadOptions, delayedParserFactory);
    }
}
