package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

/**
 * Builds the upload job scheduler from three providers.
 */
public final class SchedulerFactory implements ProviderSupplier {
    public final Provider3<Context> contextProvider;
    public final Provider3<RecordStore> dataProvider;
    public final SchedulerConfigFactory configProvider;

    public SchedulerFactory(Provider3 contextProvider, Provider3 dataProvider, SchedulerConfigFactory configProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.configProvider = configProvider;
    }

    @Override // unnamed.ProviderSupplier
    public final Object get() {
        return new UploadJobScheduler(this.contextProvider.get(), this.dataProvider.get(), (SchedulerConfig) this.configProvider.get());
    }
}
