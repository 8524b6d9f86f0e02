/*
 * Lets the image loader serve a Bitmap it already holds in memory. The nested factory casts the
 * request data to Bitmap and wraps it, and load returns it at once as a memory-sourced result.
 */
package unnamed;

import coil3.fetch.FetchResult;
import coil3.fetch.ImageFetchResult;
import android.graphics.Bitmap;

import coil3.RealImageLoader;
import coil3.decode.DataSource;

import kotlin.coroutines.Continuation;

public final class BitmapFetcher implements ImageFetcher {

    public final Bitmap bitmap;

    public BitmapFetcher(Bitmap bitmap2) {
        this.bitmap = bitmap2;
    }

    @Override
    public final Object load(Continuation<? super FetchResult> continuation) {
        return new ImageFetchResult(new BitmapExtractor(this.bitmap), false, DataSource.MEMORY);
    }

    public static final class FetcherFactory implements ImageFetcher.ImageFetcherFactory<Bitmap> {

        @Override
        public final ImageFetcher create(Object data, ImageRequestOptions imageRequestOptions, RealImageLoader realImageLoader) {
            // The options and the loader are unused; data must be a Bitmap or the cast throws.
            Bitmap bitmap = (Bitmap) data;
            return new BitmapFetcher(bitmap);
        }
    }
}
