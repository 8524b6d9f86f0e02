/*
 * Glide model loader that returns every model unchanged as its own data. buildLoadData keys each
 * load by an ObjectKey of the model and pairs it with a fetcher that delivers that same object.
 * The factory hands out one shared loader, and handles accepts every model.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public final class ModelLoader<Model> implements ModelLoader2<Model, Model> {
    public static final ModelLoader<?> INSTANCE = new ModelLoader<>();

    public static final class DataFetcher<Model> implements DataFetcher2<Model> {
        public final Model model;

        public DataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public final void cancel() {
        }

        @Override
        public final void cleanup() {
        }

        @Override
        public final Class<Model> getDataClass() {
            // Uses the model's runtime class, so a null model throws NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public final DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        @Override
        public final void loadData(Priority priority, DataFetcher2.DataFetcherCallback<? super Model> callback) {
            // The model is delivered synchronously on the calling thread, so there is no work to
            // stop or release, and cancel and cleanup stay empty.
            callback.onDataReady(this.model);
        }
    }

    public static final class LoaderFactory<Model> implements Converter3<Model, Model> {
        public static final LoaderFactory<?> INSTANCE = new LoaderFactory<>();

        @Override
        public final ModelLoader2<Model, Model> convert(ModelLoaderRegistry multiFactory) {
            return (ModelLoader2<Model, Model>) ModelLoader.INSTANCE;
        }
    }

    @Override
    public final ModelLoader2.LoadData<Model> buildLoadData(Model model, int width, int height, LoadOptions options) {
        return new ModelLoader2.LoadData<>(new ObjectKey(model), new DataFetcher(model));
    }

    @Override
    public final boolean handles(Model model) {
        return true;
    }
}
