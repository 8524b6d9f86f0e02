/*
 * Loads data from local files for an image-loading pipeline, with the file opening and closing
 * delegated to a FileOpener. A FileLoaderFactory builds a FileModelLoader around its opener; the
 * loader accepts any File model and returns load data keyed by an ObjectKey over the file, plus a
 * FileDataFetcher. The fetcher opens the file when loadData is called, keeps the opened data so
 * cleanup can close it later, and reports every load as coming from a local source. The two
 * subclasses fix the data type to ParcelFileDescriptor or InputStream.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class FileModelLoader<Data> implements ModelLoader2 {
    /**
     * Opener shared by every fetcher this loader creates; it decides the data type and how files
     * are opened and closed.
     */
    public final FileOpener<Data> factory;

    public interface FileOpener<Data> {
        void close(Data data) throws IOException;

        Class<Data> getDataClass();

        Data open(File file) throws FileNotFoundException;
    }

    /**
     * Builds a new FileModelLoader on each build call; the registry argument is not consulted.
     */
    public static class FileLoaderFactory<Data> implements Converter3<File, Data> {
        public final FileOpener<Data> factory;

        public FileLoaderFactory(FileOpener<Data> fileOpener) {
            this.factory = fileOpener;
        }

        @Override
        public final ModelLoader2<File, Data> build(ModelLoaderRegistry registry) {
            return new FileModelLoader<>(this.factory);
        }
    }

    public static final class FileDataFetcher<Data> implements DataFetcher2<Data> {
        public final File file;
        public final FileOpener<Data> opener;
        /**
         * Set only after a successful open, so it stays null when opening failed or loadData never
         * ran.
         */
        public Data data;

        public FileDataFetcher(File file, FileOpener<Data> fileOpener) {
            this.file = file;
            this.opener = fileOpener;
        }

        @Override
        public final void cleanup() {
            Data data = this.data;
            if (data != null) {
                try {
                    this.opener.close(data);
                } catch (IOException ignored) {
                }
            }
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final Class<Data> getDataClass() {
            return this.opener.getDataClass();
        }

        @Override
        public final void loadData(Priority priority, DataFetcher2.DataFetcherCallback<? super Data> dataFetcherCallback) {
            Data data;
            try {
                data = this.opener.open(this.file);
                this.data = data;
            } catch (FileNotFoundException e) {
                if (Log.isLoggable("FileLoader", 3)) {
                    Log.d("FileLoader", "Failed to open file", e);
                }
                dataFetcherCallback.onLoadFailed(e);
                return;
            }
            dataFetcherCallback.onDataReady(data);
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    /**
     * Factory whose loaders hand out ParcelFileDescriptor data.
     */
    public static final class FileParcelFileDescriptorFactory extends FileLoaderFactory<ParcelFileDescriptor> {
        public FileParcelFileDescriptorFactory(FileOpener fileOpener) {
            super(fileOpener);
        }
    }

    /**
     * Factory whose loaders hand out InputStream data.
     */
    public static final class FileStreamFactory extends FileLoaderFactory<InputStream> {
        public FileStreamFactory(FileOpener fileOpener) {
            super(fileOpener);
        }
    }

    public FileModelLoader(FileOpener<Data> fileOpener) {
        this.factory = fileOpener;
    }

    @Override
    public final ModelLoader2.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        File file = (File) model;
        return new ModelLoader2.LoadData<>(new ObjectKey(file), new FileDataFetcher(file, this.factory));
    }

    @Override
    public final boolean handles(Object model) {
        File file = (File) model;
        return true;
    }
}
