/*
 * Plugs into an image-loading pipeline as a loader for media content URIs that are not videos,
 * serving only small target sizes. The nested factory creates a loader bound to the application
 * context. buildLoadData assembles a URI fetcher for an accepted request, or returns null to
 * decline it. handles decides which URIs reach the loader at all.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.InputStream;
import java.util.ArrayList;

public final class ImageUriLoader implements ModelLoader2 {

    public final Context appContext;

    /**
     * Creates a new loader on every convert call; the registry argument is not used.
     */
    public static final class ImageUriLoaderFactory implements Converter3<Uri, InputStream> {

        public final Context context;

        public ImageUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader2<Uri, InputStream> convert(ModelLoaderRegistry registry) {
            return new ImageUriLoader(this.context);
        }

    }

    public ImageUriLoader(Context context) {
        // Stores the application context derived from the given one, not the given context itself.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        // Accepts only requests whose width and height are both set (not Integer.MIN_VALUE), with
        // width at most 512 and height at most 384. For example, 512x384 is served and 513x100 is
        // declined.
        if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384) {
            // The URI itself is the cache key, so the same URI maps to the same key whatever size
            // is requested.
            ObjectKey key = new ObjectKey(uri);
            Context context = this.appContext;
            UriFetcher.UriFetcherFactory fetcherFactory = new UriFetcher.UriFetcherFactory(context.getContentResolver());
            ByteArrayPool arrayPool = com.bumptech.glide.a.b(context).g;
            ArrayList parsers = com.bumptech.glide.a.b(context).f.e();
            ContentResolver contentResolver = context.getContentResolver();
            // Bundles the parsers, fetcher factory, byte array pool and content resolver the
            // fetcher needs to read the URI.
            ImportContext importContext = new ImportContext(parsers, fetcherFactory, arrayPool, contentResolver);
            UriFetcher fetcher = new UriFetcher(uri, importContext);
            return new ModelLoader2.LoadData<>(key, fetcher);
        }
        // Null declines the request, so another loader must handle it.
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Rejects URIs that have a path segment exactly equal to "video". A segment such as
        // "videos" does not match.
        return AppUtils3.isMediaUri(uri) && !uri.getPathSegments().contains("video");
    }

}
