/*
 * Runs when a network configuration result arrives. It installs a new FeatureObserver for the
 * stored name on the owning ConfigurationFeature, then asks that feature to refresh.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;

public final class ConfigurationCallback implements FeatureInitializer {
    public final ConfigurationFeature owner;
    public final String name;

    public ConfigurationCallback(ConfigurationFeature configurationFeature, String str) {
        this.owner = configurationFeature;
        this.name = str;
    }

    @Override
    public final void initialize(ScheduledItem networkConfigView) throws FeatureException {
        // The cast throws ClassCastException for any ScheduledItem that is not a
        // NetworkConfigView.
        NetworkConfigView networkConfigView2 = (NetworkConfigView) networkConfigView;
        ConfigurationFeature configurationFeature = this.owner;
        // The observer is replaced before refresh() runs, so the refresh already sees the observer
        // for this name.
        configurationFeature.observer = new FeatureObserver(configurationFeature, this.name);
        this.owner.refresh();
    }
}
