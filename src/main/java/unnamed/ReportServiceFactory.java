/*
 * A provider that builds a new EventScheduler on every get call. Each dependency is pulled from
 * its own provider at that moment, and fresh PairingHelper and ComposeSpacer instances are added.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ReportServiceFactory implements javax.inject.Provider {
    public final Provider<ValueLookup> appDataProvider;
    public final Provider<Context> contextProvider;
    public final Provider<BlockRunner> clockProvider;
    public final Provider<DroppedEventRecorder> cryptoProvider;
    public final Provider<RecordStore> httpClientProvider;
    public final Provider<Executor> executorProvider;
    /**
     * Unlike the other fields, this is a SchedulerFactory. Its get result is cast to
     * ItemActionListener, so it must return that type or get throws.
     */
    public final SchedulerFactory storageProvider;

    /**
     * The constructor parameter order differs from the EventScheduler argument order, and get
     * places each field explicitly.
     */
    public ReportServiceFactory(Provider<Context> contextProvider, Provider<ValueLookup> appDataProvider,
                                Provider<RecordStore> httpClientProvider, SchedulerFactory storageProvider,
                                Provider<Executor> executorProvider, Provider<BlockRunner> clockProvider,
                                Provider<DroppedEventRecorder> cryptoProvider) {
        this.contextProvider = contextProvider;
        this.appDataProvider = appDataProvider;
        this.httpClientProvider = httpClientProvider;
        this.storageProvider = storageProvider;
        this.executorProvider = executorProvider;
        this.clockProvider = clockProvider;
        this.cryptoProvider = cryptoProvider;
    }

    @Override
    public final Object get() {
        // The providers are asked from left to right, so if one fails, the build stops before the
        // later providers are asked.
        return new EventScheduler(this.contextProvider.get(), this.appDataProvider.get(), this.httpClientProvider
                .get(), (ItemActionListener) this.storageProvider.get(), this.executorProvider.get(), this.clockProvider
                .get(), new PairingHelper(), new ComposeSpacer(), this.cryptoProvider.get());
    }
}
