/*
 * A LazyValue that builds a fresh DataCollectionSettings on each get() call. It passes in the
 * stored context, the holder's key and the DataCollectionConfig found in the holder's registry
 * under that class.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements LazyValue {
    public final AppContextHolder2 analysisProvider;
    public final Context context;

    public ContextBoundFactory(AppContextHolder2 analysisAccessAdapter, Context applicationContext) {
        this.analysisProvider = analysisAccessAdapter;
        this.context = applicationContext;
    }

    @Override // unnamed.LazyValue
    public final Object get() {
        // Nothing is cached, so every call creates a new instance and looks up the registry again.
        return new DataCollectionSettings(this.context, this.analysisProvider.getKey(), (DataCollectionConfig) this.analysisProvider.registry.get(DataCollectionConfig.class));
    }
}
