/*
 * Model loader for Uri models with a file, android.resource or content scheme. handles filters by
 * scheme, and buildLoadData pairs a key built from the Uri with a fetcher made by the factory.
 * Three nested factories share this loader and differ only in the data type their fetchers
 * produce; each builds its fetchers with its own ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriLoader<Data> implements ModelLoader2 {
    /**
     * Read-only set; a Uri with no scheme gives null, which the set does not contain, so handles
     * returns false.
     */
    public static final Set<String> supportedSchemes = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"file", "android.resource", "content"})));
    public final DataFetcherFactory<Data> factory;

    public interface DataFetcherFactory<Data> {
        DataFetcher2<Data> buildFetcher(Uri uri);
    }

    public static final class AssetFileDescriptorFactory implements Converter3<Uri, AssetFileDescriptor>, DataFetcherFactory<AssetFileDescriptor> {
        public final ContentResolver resolver;

        public AssetFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher2<AssetFileDescriptor> buildFetcher(Uri uri) {
            return new AssetFileDescriptorLoader(this.resolver, uri);
        }

        /**
         * Each call returns a new loader that wraps this factory, whatever registry is passed.
         */
        @Override
        public final ModelLoader2<Uri, AssetFileDescriptor> convert(ModelLoaderRegistry multiFactory) {
            return new UriLoader<>(this);
        }
    }

    public static final class ParcelFileDescriptorFactory implements Converter3<Uri, ParcelFileDescriptor>, DataFetcherFactory<ParcelFileDescriptor> {
        public final ContentResolver resolver;

        public ParcelFileDescriptorFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher2<ParcelFileDescriptor> buildFetcher(Uri uri) {
            return new ParcelFileDescriptorLoader(this.resolver, uri);
        }

        @Override
        public final ModelLoader2<Uri, ParcelFileDescriptor> convert(ModelLoaderRegistry multiFactory) {
            return new UriLoader<>(this);
        }
    }

    public static final class InputStreamFactory implements Converter3<Uri, InputStream>, DataFetcherFactory<InputStream> {
        public final ContentResolver resolver;

        public InputStreamFactory(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final DataFetcher2<InputStream> buildFetcher(Uri uri) {
            return new InputStreamLoader(this.resolver, uri);
        }

        @Override
        public final ModelLoader2<Uri, InputStream> convert(ModelLoaderRegistry modelLoaderFactory) {
            return new UriLoader<>(this);
        }
    }

    public UriLoader(DataFetcherFactory<Data> factory) {
        this.factory = factory;
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        return new ModelLoader2.LoadData<>(new ObjectKey(uri), this.factory.buildFetcher(uri));
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri fails the cast with ClassCastException.
        Uri uri = (Uri) model;
        return supportedSchemes.contains(uri.getScheme());
    }
}
