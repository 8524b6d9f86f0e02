/*
 * Builds model loaders from registered entries, each pairing a model class and a data class with a
 * factory; an entry matches when its classes are equal to or supertypes of the requested ones.
 * activeEntries marks entries whose factory is being converted, so a factory that calls back into
 * this registry skips its own entry. Synchronized reentrancy allows that nested call on the same
 * thread.
 */
package unnamed;

import com.bumptech.glide.Registry;

import java.util.ArrayList;
import java.util.HashSet;

public final class ModelLoaderRegistry {
    public static final DefaultMultiFactory DEFAULT_FACTORY = new DefaultMultiFactory();
    public static final EmptyModelLoader EMPTY_LOADER = new EmptyModelLoader();

    public final DefaultMultiFactory multiFactory;
    public final ArrayList<ModelLoaderEntry<?, ?>> entries = new ArrayList();
    public final HashSet<ModelLoaderEntry<?, ?>> activeEntries = new HashSet<>();
    public final InstancePools.Pool factory;

    public ModelLoaderRegistry(InstancePools.Pool writeLock) {
        this.factory = writeLock;
        multiFactory = DEFAULT_FACTORY;
    }

    public static final class ModelLoaderEntry<Model, Data> {
        public final Class<Model> modelClass;
        public final Class<Data> dataClass;
        public final LoaderFactory<? extends Model, ? extends Data> factory;

        public ModelLoaderEntry(Class<Model> modelClass, Class<Data> dataClass, LoaderFactory<? extends Model, ? extends Data> factory) {
            this.modelClass = modelClass;
            this.dataClass = dataClass;
            this.factory = factory;
        }
    }

    /**
     * Returned by build when nothing matched but some entry was skipped as active; handles is
     * false for every model and buildLoadData gives null.
     */
    public static final class EmptyModelLoader implements ModelDataLoader<Object, Object> {

        @Override
        public LoadData<Object> buildLoadData(Object model, int width, int height, LoadOptions options) {
            return null;
        }

        @Override
        public boolean handles(Object model) {
            return false;
        }
    }

    public static final class DefaultMultiFactory {
        public DefaultMultiFactory() {
        }
    }

    public synchronized <Model, Data> ModelDataLoader<Model, Data> build(Class<Model> modelClass, Class<Data> dataClass) {
        try {
            ArrayList loaders = new ArrayList();
            boolean filteredOutEntry = false;
            for (ModelLoaderEntry<?, ?> entry : entries) {
                if (activeEntries.contains(entry)) {
                    // An entry that is already being converted is skipped, whether it matches or
                    // not, and the skip is recorded so that an empty result yields EMPTY_LOADER
                    // rather than an exception.
                    filteredOutEntry = true;
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    activeEntries.add(entry);
                    loaders.add(entry.factory.convert(this));
                    activeEntries.remove(entry);
                }
            }
            // Two or more loaders are merged into one CombinedModelLoader with the pool, and
            // exactly one loader is returned as is.
            if (loaders.size() > 1) {
                return new CombinedModelLoader<>(loaders, factory);
            } else if (loaders.size() == 1) {
                return (ModelDataLoader<Model, Data>)loaders.get(0);
            } else if (filteredOutEntry) {
                return (ModelDataLoader<Model, Data>)(ModelDataLoader<Model, Data>)EMPTY_LOADER;
            } else {
                throw new Registry.NoModelLoaderAvailableException("Failed to find any ModelLoaders for model: " + modelClass
                        + " and data: " + dataClass);
            }
        } catch (Throwable throwable) {
            // A failure inside a factory leaves its entry marked, so the whole set is cleared
            // before the exception is rethrown.
            activeEntries.clear();
            throw throwable;
        }
    }

    /**
     * Works like build but filters on the model class only, leaves out active entries without
     * noting them, and returns an empty list instead of throwing.
     */
    public synchronized ArrayList getModelLoaders(Class modelClass) {
        try {
            ArrayList result = new ArrayList<>();
            for (ModelLoaderEntry<?, ?> entry : entries) {
                if (activeEntries.contains(entry)) {
                    continue;
                }
                if (entry.modelClass.isAssignableFrom(modelClass)) {
                    activeEntries.add(entry);
                    result.add(entry.factory.convert(this));
                    activeEntries.remove(entry);
                }
            }
            return result;
        } catch (Throwable throwable) {
            activeEntries.clear();
            throw throwable;
        }
    }

    /**
     * Returns the distinct data classes of entries matching the model class, in first-seen order;
     * activeEntries is not consulted.
     */
    public synchronized ArrayList getDataClasses(Class modelClass) {
        ArrayList dataClasses = new ArrayList<Class<?>>();
        for (ModelLoaderEntry<?, ?> entry : entries) {
            if (dataClasses.contains(entry.dataClass)) {
                continue;
            }
            if (entry.modelClass.isAssignableFrom(modelClass)) {
                dataClasses.add(entry.dataClass);
            }
        }
        return dataClasses;
    }
}
