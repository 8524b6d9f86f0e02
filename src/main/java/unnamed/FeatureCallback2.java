/*
 * Runs one of two feature set-up steps when a scheduled item arrives, chosen by kind. Kind 0
 * stores the item as the time series of an electricity balance model and refreshes its histories
 * for the given time zone. Any other kind resolves a named feature and publishes a new snapshot on
 * a feature list task. Owner and argument are cast per kind, so a mismatched kind throws
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.feature.model.energy.ElectricityBalanceModel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

public final class FeatureCallback2 implements FeatureInitializer {
    public final int kind;
    public final InstallationFeatureTask owner;
    public final Serializable argument;

    public FeatureCallback2(InstallationFeatureTask owner, Serializable argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void initialize(ScheduledItem scheduledItem) throws FeatureException {
        int kind = this.kind;
        Serializable argument = this.argument;
        InstallationFeatureTask owner = this.owner;
        switch (kind) {
            case 0:
                ElectricityBalanceModel model = (ElectricityBalanceModel) owner;
                TimeZone timeZone = (TimeZone) argument;
                model.secondarySource = (TimeSeriesData) scheduledItem;
                model.refreshHistories(timeZone);
                return;
            default:
                FeatureListTask task = (FeatureListTask) owner;
                String featureName = (String) argument;
                FeatureValueItem value = (FeatureValueItem) scheduledItem;
                FeatureResolver resolver = task.resolver;
                FeatureDefinition definition = FeatureRegistry.definitions.featureType;
                // Resolution uses the resolver's own gateway id and the registry's feature type
                // definition.
                ObservableFeature feature = resolver.resolve(resolver.gatewayId, featureName, definition);
                List list = Collections.EMPTY_LIST;
                // The snapshot starts with an empty list and replaces any earlier one on the task.
                task.snapshot = new FeatureSnapshot(task, feature, list);
                return;
        }
    }
}
