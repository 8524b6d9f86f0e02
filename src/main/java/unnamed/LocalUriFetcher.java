/*
 * Base data fetcher that opens a content Uri through a ContentResolver and reports to a callback.
 * loadData calls the subclass's openFile, keeps the opened value in data and passes it to
 * onDataReady; a FileNotFoundException is logged at debug level and sent to onLoadFailed instead.
 * cleanup closes whatever was stored through the subclass's closeData. Results are reported as a
 * local data source.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class LocalUriFetcher<T> implements DataFetcher2<T> {
    public final ContentResolver contentResolver;
    /**
     * Set only after a successful open; stays null after a failed first load, so cleanup then
     * closes nothing.
     */
    public T data;
    public final Uri uri;

    public abstract void closeData(T data) throws IOException;

    public abstract Object openFile(ContentResolver contentResolver, Uri uri) throws FileNotFoundException;

    @Override
    public final void cancel() {
    }

    public LocalUriFetcher(ContentResolver contentResolver, Uri uri) {
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher2.DataFetcherCallback<? super T> dataFetcherCallback) {
        try {
            Uri uri = this.uri;
            // Unchecked cast: openFile returns Object, so the subclass must return a T.
            T file = (T) openFile(this.contentResolver, uri);
            this.data = file;
            dataFetcherCallback.onDataReady(file);
        } catch (FileNotFoundException fileNotFoundException) {
            // Level 3 is Log.DEBUG; the message is built only when that level is enabled for the
            // tag.
            if (Log.isLoggable("LocalUriFetcher", 3)) Log.d("LocalUriFetcher", "Failed to open Uri", fileNotFoundException);
            dataFetcherCallback.onLoadFailed(fileNotFoundException);
        }
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        if (data != null) {
            // An IOException from closing is swallowed, so cleanup does not propagate it.
            try {
                closeData(data);
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
