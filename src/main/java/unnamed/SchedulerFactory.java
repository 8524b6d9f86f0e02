/*
 * Provider that builds a new UploadJobScheduler on every get call from the current context, a
 * RecordStore and the scheduler config, caching nothing between calls.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import javax.inject.Provider;

public final class SchedulerFactory implements javax.inject.Provider {
    public final Provider<Context> contextProvider;
    public final Provider<RecordStore> dataProvider;
    public final SchedulerConfigFactory configProvider;

    public SchedulerFactory(Provider contextProvider, Provider dataProvider, SchedulerConfigFactory configProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.ProviderSupplier
    public final Object get() {
        // The config factory's result is cast to SchedulerConfig, so any other type fails here
        // with a ClassCastException.
        return new UploadJobScheduler(this.contextProvider.get(), this.dataProvider.get(), (SchedulerConfig) this.configProvider.get());
    }
}
