/*
 * Drives the wall box settings screen for one charging station, identified by deviceId. Each
 * GatewayModel passed to onModelChanged goes through modelSelector to find this station's
 * VehicleChargingStationModel. Its name, error, subtitles, charging mode and current limit are
 * then pushed into the LegendView6. Click callbacks from the view map onto the navigation and help
 * actions. The current limit route reads a per-session dismissal flag from the
 * CHARGING_STATION_SETTINGS configuration and asks the view for the warning while that flag is
 * unset. onWarningConfirmed stores the flag before navigating, so later taps in that session go
 * straight to the screen.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.res.Resources;

import com.zenbetor.mvi.StringArg;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppActivity;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.vcs.VcsRenameScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.command.CommandStatus;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VehicleChargingStationChargingMode;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.Set;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;

public final class CarChargerSettingsPresenter extends DeviceMaterialPresenter<LegendView6> implements ChargingStationDevicePresenter {
    public final ChargingStationIcons chargingStationIcons;
    public final String deviceId;
    public final FeatureFlagManager featureToggles;
    public final BusAddressCommands deviceNameFormatter;
    /**
     * Extracts this station's model from a GatewayModel; onModelChanged and getMaterialFactories
     * both use this same object.
     */
    public final ModelSelectorFunction modelSelector;
    public final ChargingWarningSessionListener settings;
    public final Resources resources;
    public final String screenName;
    public final DeviceGroup deviceGroup = DeviceGroup.VehicleChargingStation;
    public final Set<Function1<GatewayModel, TreeNode3<?>>> dataSources;

    public CarChargerSettingsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, LegendView6 legendView6, NavigationManager navigationManager, SingleRepository singleRepository, ChargingWarningSessionListener chargingWarningListener, DeviceNameFormatter deviceGroupUi, Resources resources, ChargingStationIcons chargingStationIcons, FeatureFlagManager featureFlagManager, ClipboardManager clipboardManager, BusAddressCommands busAddressCommands, String deviceId) {
        super(installationModelManager, connectionManager, legendView6, navigationManager, singleRepository, deviceGroupUi, clipboardManager);
        this.settings = chargingWarningListener;
        this.resources = resources;
        this.chargingStationIcons = chargingStationIcons;
        this.featureToggles = featureFlagManager;
        this.deviceNameFormatter = busAddressCommands;
        this.deviceId = deviceId;
        // Created after the other fields because it takes this presenter; dataSources has to
        // follow it, since it wraps the selector.
        this.modelSelector = new ModelSelectorFunction(this, 4);
        this.dataSources = SingletonSets.setOf(this.modelSelector);
        this.screenName = "car_charger_device_settings";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void navigateBack() {
        // Opens the current limit screen directly, without checking the warning flag; the warning
        // paths call this once the user has answered.
        this.navigationManager.openVcsCurrentLimit(this.deviceId);
    }

    @Override
    public final void navigateToDeviceDetails() {
        this.navigationManager.openVcsChargingMode(this.deviceId);
    }

    @Override
    public final void onCloseRequested() {
        // The flag key is the fixed prefix plus the session key, so key s1 reads
        // CURRENT_WARNING_DISMISSED.s1 and a dismissal holds only for that session. The false
        // default means the warning shows until onWarningConfirmed writes true.
        if (!this.settings.preferences.getConfiguration("CHARGING_STATION_SETTINGS").getBoolean("CURRENT_WARNING_DISMISSED." + this.settings.sessionManager.getKey(), false)) {
            // Returning here keeps the current limit screen closed until the warning is answered.
            this.view.onRetry();
            return;
        }
        this.navigationManager.openVcsCurrentLimit(this.deviceId);
    }

    @Override
    public final void onModelChanged(GatewayModel gatewayModel) {
        String str;
        // Null when the gateway model holds no matching station; the view is then left untouched.
        VehicleChargingStationModel model = (VehicleChargingStationModel) this.modelSelector.invoke(gatewayModel);
        if (model != null) {
            String name = this.deviceNameFormatter.getDisplayName(model);
            CircuitSettings nameCommand = model.getNameCommand();
            boolean hasSettings = true;
            // Rename is offered only when a name command exists and reports IsExecutable.
            boolean renameExecutable = nameCommand != null && nameCommand.hasStatus(CommandStatus.IsExecutable);
            LegendView6 legendView6 = this.view;
            legendView6.openDetails(name);
            String error = model.getError();
            // A null error or subtitle becomes an empty string, so the view always receives
            // non-null text.
            if (error == null) {
                error = "";
            }
            legendView6.showError(error);
            String secondSubtitle = model.getSecondSubtitle();
            if (secondSubtitle == null) {
                secondSubtitle = "";
            }
            legendView6.showSubtitle(secondSubtitle);
            legendView6.updateItemState(name, renameExecutable);
            legendView6.navigateTo(model.getNavigationTarget());
            legendView6.showItemMessage(model.getItemMessage());
            String secondSubtitle2 = model.getSecondSubtitle();
            // The second flag is true only for a non-null, non-blank subtitle other than a single
            // hyphen: 22 kW gives true, while - or spaces give false. The first argument is always
            // false.
            legendView6.setButtonsEnabled(false, (secondSubtitle2 == null || StringUtils.isBlank(secondSubtitle2) || "-".equals(model.getSecondSubtitle())) ? false : true);
            OperatingModeSource modeSource = model.getChargingModeSetting();
            OperatingMode mode = modeSource != null ? modeSource.getMode() : null;
            // Any other mode type counts as missing and leads to showEmptyState.
            if (!(mode instanceof VehicleChargingStationChargingMode)) {
                mode = null;
            }
            VehicleChargingStationChargingMode vehicleChargingStationChargingMode = (VehicleChargingStationChargingMode) mode;
            if (vehicleChargingStationChargingMode != null) {
                // modeSource cannot be null here, because a non-null mode was read from it.
                legendView6.setLegendItemVisible(this.chargingStationIcons.getChargingModeLabel(vehicleChargingStationChargingMode), modeSource.hasStatus(CommandStatus.IsExecutable));
            } else {
                legendView6.showEmptyState();
            }
            if (model.supportsCurrentLimit()) {
                NumberUnit<Integer> currentLimit = model.getCurrentLimit();
                if (currentLimit != null) {
                    Number number = currentLimit.getValue();
                    Unit unit = currentLimit.getUnit();
                    // A missing unit defaults to Ampere, so the value 16 with no unit gives 16
                    // followed by Ampere's string form.
                    if (unit == null) {
                        unit = Unit.Ampere;
                    }
                    str = "" + number + unit;
                } else {
                    // Two hyphen characters are shown when the station supports a limit but
                    // reports none.
                    str = "\u2010\u2010";
                }
                legendView6.setItemEnabled(str, model.hasCurrentLimitStatus(CommandStatus.IsExecutable));
            } else {
                legendView6.dismiss13();
            }
            // Settings count as absent only when there is no charging mode setting, no current
            // limit and no executable current limit command.
            if (model.getChargingModeSetting() == null && model.getCurrentLimit() == null && !model.hasCurrentLimitStatus(CommandStatus.IsExecutable)) {
                hasSettings = false;
            }
            legendView6.setLoading(hasSettings);
            // With dynamic phase switching on, the legend is hidden and showProgress is skipped;
            // with it off, showProgress runs instead.
            if (this.featureToggles.getBooleanValue(FeatureFlag.HemsWallboxDynamicPhaseSwitchingFlag.INSTANCE)) {
                legendView6.hideLegend();
                return;
            }
            legendView6.showProgress();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean z) {
        super.onVisibilityChanged(z);
        LegendView6 legendView6 = this.view;
        // The product image and model title are fixed for this screen and are set after the base
        // class has handled the visibility change.
        legendView6.showProductImage(R.drawable.ic_settings_product_label_generic_wallbox);
        String string = this.resources.getString(R.string.common_model);
        legendView6.showTitle12(string);
    }

    @Override
    public final void onWarningConfirmed() {
        // Writes true under the same session-scoped key that onCloseRequested reads, then opens
        // the current limit screen.
        this.settings.preferences.getConfiguration("CHARGING_STATION_SETTINGS").putBoolean("CURRENT_WARNING_DISMISSED." + this.settings.sessionManager.getKey(), true);
        navigateBack();
    }

    @Override
    public final void openRenameScreen() {
        CurrentActivityProvider activityProvider = this.navigationManager.activityProvider;
        // Only MainActivity can show the rename fragment; with any other current activity, or
        // none, the failure is logged and nothing opens.
        if (activityProvider.getActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getActivity();
            AppActivity mainActivity = (MainActivity) activity;
            mainActivity.showFragment(VcsRenameScreen.DESTINATION.createFragment(new StringArg(this.deviceId)), "VcsRenameFragment");
            return;
        }
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void showHelp() {
        // Help items keep a fixed order: the dynamic phase switchover item comes first when its
        // flag is on, then the impact item in every case.
        ListBuilder listBuilder = ListBuilders.create();
        if (this.featureToggles.getBooleanValue(FeatureFlag.HemsWallboxDynamicPhaseSwitchingFlag.INSTANCE)) {
            listBuilder.add(new LegendFragment.LegendItem(0, Integer.valueOf(R.string.car_charger_settings_dynamic_phase_switchover_title), R.string.car_charger_settings_help_dynamic_phase_switchover_description, null, null, null, 2027));
        }
        listBuilder.add(new LegendFragment.LegendItem(0, Integer.valueOf(R.string.car_charger_settings_help_impact_title), R.string.car_charger_settings_help_impact_description, null, null, null, 2027));
        this.view.showConfiguration(new LegendFragment.Configuration(listBuilder.build(), Integer.valueOf(R.string.common_help), new LegendFragment.Tracking("car_charger_device_settings_help", null), null, 24));
    }

    @Override
    public final void showMaterialName(DeviceMaterialName deviceMaterialName) {
    }

    @Override
    public final void showPlaceholder() {
    }

    @Override
    public final DeviceGroup getDeviceGroup() {
        return this.deviceGroup;
    }

    @Override
    public final String getRepositoryKey() {
        // Repository entries for this screen are keyed by the device id.
        return this.deviceId;
    }

    @Override
    public final Set<Function1<GatewayModel, TreeNode3<?>>> getMaterialFactories() {
        // The single-selector set, holding the same function that onModelChanged uses for its
        // lookup.
        return this.dataSources;
    }

    // ChargingStationDeviceFragment's calls, each served by the action of the same meaning.

    /** The charging mode row opens the station's charging mode screen. */
    @Override
    public final void onChargingModeClicked() {
        navigateToDeviceDetails();
    }

    /** The current limit row: the current warning first when it is due, else the current limit screen. */
    @Override
    public final void onChargingLimitClicked() {
        onCloseRequested();
    }

    @Override
    public final void onHelpClicked() {
        showHelp();
    }

    @Override
    public final void onDeviceNameClicked() {
        openRenameScreen();
    }

    /** The warning's "Don't show again" button (negative -> onAlertAction). */
    @Override
    public final void onErrorStateRetry() {
        onWarningConfirmed();
    }

    /**
     * The warning's OK button (positive; FunctionAdapter9 -> onAlertDismiss): the current limit
     * screen opens this time, nothing is stored (read off FactoryFunction case 3 / FunctionAdapter9).
     */
    @Override
    public final void onErrorDialogDismiss() {
        navigateBack();
    }

    /** Reached only from a merged click handler case that no caller builds; nothing in this tree shows more. */
    @Override
    public final void onChargingStationClicked() {
    }

    /** Reached only from a merged click handler case that no caller builds; nothing in this tree shows more. */
    @Override
    public final void onActionClicked() {
    }

    /** Reached only from a merged click handler case that no caller builds; nothing in this tree shows more. */
    @Override
    public final void onButtonClick() {
    }
}
