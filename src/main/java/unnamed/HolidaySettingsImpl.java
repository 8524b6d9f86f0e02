/*
 * Looks up a gateway's holiday features once, at construction, and answers holiday queries from
 * them. Three features are looked up at the system quick-mode device address: a toggle, an away
 * feature and an at-home feature. A model is built from a system feature only when that feature is
 * enabled and its command can be both cancelled and retried. Otherwise the model falls back to the
 * primary thermal sink's model, then to the primary heating feature's. The getters return these
 * stored values, and getHolidaySettingsFor picks the first submitted model whose period covers the
 * request.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.FeatureRegistry;
import com.zenbetor.viconnect.logic.installation.feature.ObservableFeature;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;

import java.util.Objects;

public final class HolidaySettingsImpl extends InstallationFeatureTask<HolidaySettingsProvider> implements HolidaySettingsProvider {
    public final HolidaySettingsFeatureModel awayModel;
    public final FeatureToggle2 holidayFeature;
    public final HolidaySettingsFeatureModel homeModel;

    /**
     * Whenever a system model is built, features.findFeature(gatewayId) must return non-null, or
     * requireNonNull throws NullPointerException.
     */
    public HolidaySettingsImpl(InstallationGatewayModel gateway, GatewayFeatureSet features) throws FeatureException {
        super(gateway);
        
        String gatewayId = features.gatewayId;
        
        FeatureSink primaryHeating = gateway.thermalPrimary;
        VentilationFeature heatingWithGasFeature = gateway.heatingPrimary;
        
        FeatureManager manager = this.model;
        String togglePath = manager.devices.getSystemQuickModeDeviceId();
        FeatureLookup3 toggleLookup = FeatureRegistry.holiday.toggle;
        ObservableFeature cachedHolidayFeature = manager.getFeatureAtAddress(manager.gatewayId, togglePath, toggleLookup);
        // A disabled toggle is dropped, so holidayFeature ends up null and getSettings returns
        // null.
        if (!cachedHolidayFeature.isEnabled()) {
            cachedHolidayFeature = null;
        }
        this.holidayFeature = cachedHolidayFeature != null ? new FeatureToggle2(this, cachedHolidayFeature) : null;

        FeatureManager awayManager = this.model;
        String awayPath = awayManager.devices.getSystemQuickModeDeviceId();
        FeatureLookup3 lookup = FeatureRegistry.holiday.away;
        ObservableFeature cachedAwayFeature = awayManager.getFeatureAtAddress(awayManager.gatewayId, awayPath, lookup);
        HolidaySettingsFeatureModel holidayFeatureModel;
        if (cachedAwayFeature.isEnabled()) {
            CommandTimeWindow commandTimeWindow = (CommandTimeWindow) cachedAwayFeature.requireFeature();
            CommandStatus commandStatus = CommandStatus.IsExecutable;
            // Both checks use the IsExecutable status. If either one fails, the system feature is
            // discarded and the fallback below is used.
            if (commandTimeWindow.canCancel(commandStatus) && ((CommandTimeWindow) cachedAwayFeature.requireFeature()).canRetry(commandStatus)) {
                holidayFeatureModel = new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAway, HolidaySettingsModel.Kind.System, cachedAwayFeature, features, Objects.requireNonNull(features.findFeature(gatewayId)));
            } else {
                holidayFeatureModel = null;
            }
        } else {
            holidayFeatureModel = null;
        }
        // Fall back to the models of the gateway's heating features
        if (holidayFeatureModel == null) {
            // thermalPrimary's awayHoliday takes priority over heatingPrimary's. A null sink is
            // skipped, so the result can still be null.
            holidayFeatureModel = primaryHeating != null ? primaryHeating.awayHoliday : null;
            if (holidayFeatureModel == null) {
                holidayFeatureModel = heatingWithGasFeature != null ? heatingWithGasFeature.awayHoliday : null;
            }
        }
        this.awayModel = holidayFeatureModel;

        FeatureManager devices = this.model;
        String features2 = devices.devices.getSystemQuickModeDeviceId();
        FeatureLookup3 heating = FeatureRegistry.holiday.atHome;
        ObservableFeature p2 = devices.getFeatureAtAddress(devices.gatewayId, features2, heating);
        HolidaySettingsFeatureModel target;
        // Follows the same rules as the away model, but uses the atHome feature and the
        // homeHoliday fallbacks.
        if (p2.isEnabled()) {
            CommandTimeWindow commandTimeWindow = (CommandTimeWindow) p2.requireFeature();
            CommandStatus commandStatus = CommandStatus.IsExecutable;
            if (commandTimeWindow.canCancel(commandStatus) && ((CommandTimeWindow) p2.requireFeature()).canRetry(commandStatus)) {
                target = new HolidaySettingsFeatureModel(this, HolidaySettingsModel.Type.HolidayAtHome, HolidaySettingsModel.Kind.System, p2, features,
                        Objects.requireNonNull(features.findFeature(gatewayId)));
            } else {
                target = null;
            }
        } else {
            target = null;
        }
        if (target == null) {
            target = primaryHeating != null ? primaryHeating.homeHoliday : null;
            if (target == null) {
                target = heatingWithGasFeature != null ? heatingWithGasFeature.homeHoliday : null;
            }
        }
        this.homeModel = target;
    }

    @Override
    public final FeatureToggle2 getSettings() {
        return this.holidayFeature;
    }

    @Override
    public final HolidaySettingsProvider getValue4() {
        return this;
    }

    /**
     * Returns the at-home model, which is null when neither the system feature nor either fallback
     * supplied one.
     */
    @Override
    public final HolidaySettingsModel getCurrentHolidaySettings() {
        return this.homeModel;
    }

    /**
     * Returns the away model, which may also be null.
     */
    @Override
    public final HolidaySettingsModel getDefaultHolidaySettings() {
        return this.awayModel;
    }

    /**
     * The at-home model is checked before the away model, so if both are submitted and cover the
     * period, the at-home one wins. Null models are skipped, and null is returned when none match.
     */
    @Override
    public final HolidaySettingsModel getHolidaySettingsFor(DateRange period) {
        for (HolidaySettingsModel holidayFeature : ListUtils3.listOf(new HolidaySettingsModel[]{this.homeModel, this.awayModel})) {
            if (holidayFeature != null && holidayFeature.isSubmitted() && holidayFeature.isPeriodCovered(period)) {
                return holidayFeature;
            }
        }
        return null;
    }

}
