/*
 * Initializer that dispatches on variant. Variant 0 builds an energy history for the task from the
 * time series and a time zone, then notifies the task. Any other variant looks up the DHW feature
 * and attaches a new observer to the model. target and argument are cast to the types that match
 * the variant, so a mismatched pairing throws ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.value.HistoryFactory;

import java.util.Date;
import java.util.TimeZone;

public final class ValueUpdateHandler2 implements FeatureInitializer {
    public final int variant;
    public final InstallationFeatureTask target;
    public final Object argument;

    public ValueUpdateHandler2(InstallationFeatureTask target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override // unnamed.FeatureInitializer
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        switch (this.variant) {
            case 0: {
                EnergyHistoryTask task = (EnergyHistoryTask) this.target;
                TimeZone zone = (TimeZone) this.argument;
                TimeSeriesData data = (TimeSeriesData) scheduledItem;
                // The history's reference time is the data's last-updated time when the config
                // asks for data timestamps, and the current time otherwise.
                task.history = HistoryFactory.buildHistory(data, task.environment.config.useDataTimestamp() ? data.getLastUpdated() : new Date(),
                        zone);
                // Called after history is assigned, so the callback sees the new value.
                task.onHistoryLoaded();
                return;
            }
            default: {
                DhwFeatureModel model = (DhwFeatureModel) this.target;
                FeatureSink feature = (FeatureSink) this.argument;
                SensorSource request = (SensorSource) scheduledItem;
                Object marker = DhwFeatureObserver.DEFAULT;
                FeatureSource source = feature.source;
                FeatureProvider provider = model.featureProvider;
                String name = model.featureName;
                FeatureDescriptor descriptor = FeatureRegistry.instance.dhwDescriptor;
                // The lookup uses the provider's own installation, the model's feature name and
                // the DHW descriptor from the shared registry.
                ObservableFeature observable = provider.findFeature(provider.installation, name, descriptor);
                // Replaces any observer the model already held.
                model.observer = new DhwFeatureObserver(model, source, observable);
                return;
            }
        }
    }
}
