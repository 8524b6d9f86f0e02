/*
 * Provides a data store for session configs. Each get() reads the Context from the holder and
 * builds a scope from the provided coroutine context. It pairs SessionConfigsSerializer with a
 * corruption handler, a file producer and no migrations, and whether System.loadLibrary succeeds
 * decides which of two factory calls builds the result.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import javax.inject.Provider;

public final class DataStoreProvider
implements Provider {
    public final InstanceHolder2 contextHolder;
    public final Provider<CoroutineContext> coroutineContextProvider;

    public DataStoreProvider(InstanceHolder2 instanceHolder2, Provider provider) {
        this.contextHolder = instanceHolder2;
        this.coroutineContextProvider = provider;
    }

    @Override
    public final Object get() {
        Context context = (Context)this.contextHolder.instance;
        // Nothing is cached: every get() call creates a new scope, corruption handler and file
        // producer.
        CoroutineContext coroutineContext = this.coroutineContextProvider.get();
        SessionConfigsSerializer serializer = SessionConfigsSerializer.INSTANCE;
        PlatformCallbackAdapter corruptionHandler = new PlatformCallbackAdapter(new MappingFunction(18));
        CoroutineScopeRef scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(coroutineContext);
        LambdaDispatcher5 produceFile = new LambdaDispatcher5(context, 10);
        EmptyList migrations = EmptyList.INSTANCE;
        // Without the native shared counter library, fall back to the single-process data store.
        try {
            System.loadLibrary("datastore_shared_counter");
        } catch (UnsatisfiedLinkError | SecurityException exception) {
            return androidx.datastore.core.b.a(scope, corruptionHandler, new androidx.datastore.core.e<>(serializer, produceFile), migrations);
        }
        return androidx.datastore.core.g.a(serializer, corruptionHandler, migrations, scope, produceFile);
    }
}
