/*
 * Coil fetcher that serves an image held in a ByteBuffer. load wraps the buffer in an Okio
 * buffered source, pairs it with the request's file system and a metadata provider over the same
 * buffer, and returns the result at once, marked as coming from memory. The nested factory casts
 * the asset to ByteBuffer, so any other asset type fails with ClassCastException.
 */
package unnamed;

import coil3.RealImageLoader;
import coil3.decode.DataSource;

import java.nio.ByteBuffer;

import kotlin.coroutines.Continuation;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

public final class ByteBufferFetcher implements ImageFetcher {
    public final ByteBuffer buffer;
    public final ImageRequestOptions options;

    public static final class ByteBufferFetcherFactory implements ImageFetcher.ImageFetcherFactory<ByteBuffer> {
        @Override
        public final ImageFetcher create(Object asset, ImageRequestOptions imageRequestOptions, RealImageLoader imageLoader) {
            return new ByteBufferFetcher((ByteBuffer) asset, imageRequestOptions);
        }
    }

    public ByteBufferFetcher(ByteBuffer buffer, ImageRequestOptions options) {
        this.buffer = buffer;
        this.options = options;
    }

    @Override
    public final Object load(Continuation<? super FetchResult> continuation) {
        ByteBuffer byteBuffer = buffer;
        ByteBufferSource byteBufferSource = new ByteBufferSource(byteBuffer);
        // The buffered source and the metadata provider both read the same buffer object rather
        // than separate copies.
        BufferedSource source = Okio.buffer(byteBufferSource);
        FileSystem metadata = options.fileSystem;
        ByteBufferMetadataProvider byteBufferMetadataProvider = new ByteBufferMetadataProvider(byteBuffer);
        ImageSource imageSource = new ImageSource(source, metadata, byteBufferMetadataProvider);
        return new SourceFetchResult(imageSource, null, DataSource.MEMORY);
    }
}
