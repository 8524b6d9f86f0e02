/*
 * Contract for fetching data of type T: loadData takes a priority and reports either the data or
 * an exception to the callback, alongside cancel and cleanup hooks.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher2<T> {

    public interface DataFetcherCallback<T> {
        void onDataReady(T t);

        void onLoadFailed(Exception exc);
    }

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();

    void loadData(Priority priority, DataFetcherCallback<? super T> dataFetcherCallback);

    void cleanup();
}
