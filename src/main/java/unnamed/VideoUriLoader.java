/*
 * Serves loads for media store video URIs by building a thumbnail fetch, but only when the target
 * size is small and the request asks for frame -1. handles filters by URI. buildLoadData checks
 * size and frame, then passes the URI to a ThumbnailFetcher together with an ImportContext of
 * parsers, query, buffer pool and content resolver. The nested factory creates a new loader for
 * each conversion.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;

public final class VideoUriLoader implements ModelLoader2 {
    public final Context appContext;

    public VideoUriLoader(Context context) {
        // Keeps the application context instead of the context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // Both conditions must hold: the URI is a media store URI, and one of its path segments is
        // exactly "video".
        return (MediaStoreUris.isMediaStoreUri(uri)
                && uri.getPathSegments().contains("video"));
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        // only small target sizes are served here
        boolean shouldLoad = width != Integer.MIN_VALUE
                && height != Integer.MIN_VALUE
                && width <= 512
                && height <= 384;
        if (!shouldLoad) {
            return null;
        }
        Long frame = options.get(VideoFrameDecoder.TARGET_FRAME);
        // Continues only when the TARGET_FRAME option is set to -1. A missing option, or any other
        // frame, returns null.
        if (frame == null || frame.longValue() != -1L) {
            return null;
        }

        // The cache key is built from the URI alone, so requests for the same URI share a key
        // whatever their size.
        ObjectKey key = new ObjectKey(uri);
        ThumbnailFetcher.VideoThumbnailQuery query = new ThumbnailFetcher.VideoThumbnailQuery(appContext.getContentResolver());
        BufferPool pool = com.bumptech.glide.a.b(appContext).g;
        ArrayList parsers = com.bumptech.glide.a.b(appContext).f.e();
        ContentResolver contentResolver = appContext.getContentResolver();
        return new ModelLoader2.LoadData<>(key,
                new ThumbnailFetcher(uri,
                        new ImportContext(
                                parsers,
                                query,
                                pool,
                                contentResolver
                        )
                ));
    }

    public static final class VideoUriLoaderFactory implements Converter3<Uri, InputStream> {
        public final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader2<Uri, InputStream> convert(ModelLoaderRegistry multiFactory) {
            return new VideoUriLoader(context);
        }
    }
}
