/*
 * Glide decoder that turns an InputStream of GIF data into a decoded resource. handles accepts the
 * stream only when animation is not disabled and the header parsers report GIF. decode reads the
 * whole stream into memory and passes the bytes to the buffer-based GIF decoder.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class StreamGifDecoder implements ImageDecoder2 {
    public final ArrayList parsers;
    public final GifBufferDecoder decoder;
    public final BytePool arrayPool;

    public StreamGifDecoder(ArrayList arrayList, GifBufferDecoder gifBufferDecoder, BytePool bytePool) {
        this.parsers = arrayList;
        this.decoder = gifBufferDecoder;
        this.arrayPool = bytePool;
    }

    @Override
    public final TypedHolder decode(Object obj, int i, int i2, LoadOptions loadOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Buffers the full stream into memory, because the downstream decoder needs a ByteBuffer
        // rather than a stream.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384);
        byte[] bArr = null;
        try {
            byte[] bArr2 = new byte[16384];
            while (true) {
                int read = inputStream.read(bArr2);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(bArr2, 0, read);
            }
            byteArrayOutputStream.flush();
            bArr = byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
        }
        if (bArr != null) {
            // The target width and height i and i2 and the options pass through unchanged.
            return this.decoder.decode(ByteBuffer.wrap(bArr), i, i2, loadOptions);
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj, LoadOptions loadOptions) throws IOException {
        // The option is checked first, so the stream header is read only when animation is
        // allowed.
        return !((Boolean) loadOptions.get(GifDecodeOptions.DISABLE_ANIMATION)).booleanValue() && com.bumptech.glide.load.ImageHeaderParserUtils.getType(this.parsers, (InputStream) obj, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }
}
