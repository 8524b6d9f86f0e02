/*
 * Glide-style loader that resolves a content Uri to a File on disk. It reads the "_data" column
 * from a ContentResolver query. The factory creates a loader for each convert call, and handles
 * defers to UriChecks. buildLoadData pairs a Uri cache key with a fetcher that runs the query when
 * loadData is called. The fetcher reports a local source.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

public final class UriFileLoaderProvider implements DataLoader {
    public final Context context;

    public static final class UriFileLoaderFactory implements DataLoaderFactory<Uri, File> {
        public final Context context;

        public UriFileLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final DataLoader<Uri, File> convert(LoaderRegistry registry) {
            // The registry is not used. Each call gets a new loader bound to the same context.
            return new UriFileLoaderProvider(this.context);
        }
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri throws ClassCastException.
        return UriChecks.isSupported((Uri) model);
    }

    @Override
    public final DataLoader.LoadRequest buildLoadData(Object model, int i, int i2,
            LoadSettings options) {
        Uri uri = (Uri) model;
        // The cache key is built from the Uri alone, so the same Uri maps to the same cached entry
        // whatever the requested size.
        return new DataLoader.LoadRequest<>(new CacheKey(uri),
                new UriFileFetcher(this.context, uri));
    }

    public UriFileLoaderProvider(Context context) {
        this.context = context;
    }

    public static final class UriFileFetcher implements DataFetcherTask<File> {
        public final Context context;
        public final Uri uri;
        /**
         * Only this one column is requested.
         */
        public static final String[] projection = {"_data"};

        public UriFileFetcher(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        /**
         * loadData completes synchronously and holds no resource after it returns, so there is
         * nothing to release here or to cancel below.
         */
        @Override
        public final void cleanup() {
            // This method is intentionally empty.
        }

        @Override
        public final void cancel() {
            // This method is intentionally empty.
        }

        @Override
        public final Class<File> getDataClass() {
            return File.class;
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcherTask.Callback<? super File> callback) {
            // The query may return null, which leads to the failure branch with path still null.
            Cursor cursor = this.context.getContentResolver().query(this.uri, projection, null, null, null);
            String path = null;
            if (cursor != null) {
                try {
                    // Only the first row is read. An empty cursor leaves path null.
                    if (cursor.moveToFirst()) {
                        // getColumnIndexOrThrow throws IllegalArgumentException if the column is
                        // missing. That exception leaves loadData directly instead of reaching the
                        // callback.
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading throws.
                    cursor.close();
                }
            }
            // TextUtils.isEmpty is true for both null and "", so either case reports
            // FileNotFoundException.
            if (!TextUtils.isEmpty(path)) {
                File file = new File(path);
                callback.onDataReady(file);
            } else {
                FileNotFoundException ex = new FileNotFoundException("Failed to find file path for: " + this.uri);
                callback.onLoadFailed(ex);
            }
        }
    }
}
