/*
 * Loads a File as a ByteBuffer. buildLoadData pairs an ObjectKey of the file with a fetcher that
 * memory-maps the file through ByteBufferUtils.map and reports either the buffer or the
 * IOException to the callback. The nested factory hands out a new loader for each convert call and
 * does not use the registry it receives.
 */
package unnamed;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

public final class FileByteBufferLoader implements ModelLoader2 {
    public static final class ByteBufferFetcher implements DataFetcher2<ByteBuffer> {

        public final File file;

        public ByteBufferFetcher(File file) {
            this.file = file;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher2.DataFetcherCallback<? super ByteBuffer> callback) {
            MappedByteBuffer result;
            try {
                // Mapping runs synchronously inside loadData; on IOException the failure is logged
                // only when debug logging is enabled for the tag, then passed to onLoadFailed, and
                // onDataReady is skipped by the return.
                result = ByteBufferUtils.map(this.file);
            } catch (IOException e) {
                if (Log.isLoggable("ByteBufferFileLoader", 3)) {
                    Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
                }

                callback.onLoadFailed(e);
                return;
            }

            callback.onDataReady(result);
        }

        /**
         * Both cleanup and cancel are empty; loadData completes before returning, so there is no
         * in-flight work left for cancel to stop.
         */
        @Override
        public final void cleanup() {
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public final DataSource getDataSource() {
            // Reported as LOCAL because the bytes come from a file on the device.
            return DataSource.LOCAL;
        }
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        File file = (File) model;
        return new ModelLoader2.LoadData<>(new ObjectKey(file), new FileByteBufferLoader.ByteBufferFetcher(file));
    }

    @Override
    public final boolean handles(Object var) {
        File model = (File) var;
        return true;
    }

    public static final class FileByteBufferFactory implements Converter3<File, ByteBuffer> {
        @Override
        public final ModelLoader2<File, ByteBuffer> convert(ModelLoaderRegistry multiFactory) {
            return new FileByteBufferLoader();
        }
    }
}
