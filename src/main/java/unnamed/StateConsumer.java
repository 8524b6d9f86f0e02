/*
 * Callback whose kind fixes both the target type and how the first tree node is applied. Kind 0
 * recomputes the app settings flags from a gateway model, kind 1 passes a climate zone to the
 * heating circuit presenter, and kind 2 pushes an operating mode into the frost protection view
 * model. Every other kind rebuilds the ventilation settings screen. Kinds 0 to 2 only null-check
 * the second node, and the default branch does not read it at all.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.details.heating.HeatingCircuitDetailsPresenter;
import com.zenbetor.vicare.screen.dashboard.tile.TileHelper;
import com.zenbetor.vicare.screen.settings.subscreen.appsettings.AppSettingsViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.device.ventilation.frostprotection.FrostProtectionModeChooserPresenter;
import com.zenbetor.vicare.service.resource.level.list.ScheduleLocators;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.climate.ventilation.VentilationFlowLevel;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.installation.value.mode.OperatingMode;
import com.zenbetor.viconnect.logic.installation.value.mode.VentilationOperatingMode;
import com.zenbetor.viconnect.logic.installation.value.scene.SceneType;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleType;
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceTypesKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

public final class StateConsumer implements ModelValidator {
    public final int kind;
    public final Object target;

    public StateConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void validate(TreeNode3 value1, TreeNode3 value2) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // The target is cast to the type required by kind, so a mismatched kind and target
                // fail with ClassCastException.
                AppSettingsViewModel appSettingsViewModel = (AppSettingsViewModel) target;
                GatewayModel gatewayModel = (GatewayModel) value1;
                gatewayModel.getClass();
                value2.getClass();
                boolean gatewayEligible = ComposeChecks.isGatewayEligible(gatewayModel);
                boolean heatingEligible = ComposeChecks.isHeatingEligible(gatewayModel.getHeatingFeature());
                // Eco is offered only when the heating feature, its scene list and its scene types
                // are all present, Eco is among them, and the gateway does not block the Eco
                // scene. A null anywhere in that chain leaves the flag false.
                boolean ecoSceneAvailable = false;
                FeatureSink heatingFeature = gatewayModel.getHeatingFeature();
                if (heatingFeature != null) {
                    SceneList sceneList = heatingFeature.scenes;
                    if (sceneList != null) {
                        List<SceneType> sceneTypes = sceneList.getSceneTypes();
                        if (sceneTypes != null) {
                            if (sceneTypes.contains(SceneType.Eco) && !gatewayModel.isEcoSceneBlocked()) {
                                ecoSceneAvailable = true;
                            }
                        }
                    }
                }
                // Tiles are built from empty system data and an empty banner state just to check
                // whether any tile exists for this gateway.
                appSettingsViewModel.updateViewState(new ViewStateUpdate(gatewayEligible, heatingEligible, ecoSceneAvailable, TileHelper.hasTileFor(appSettingsViewModel.tileHelper.buildTiles(gatewayModel, DashboardPresenter.SystemData.EMPTY, null, new SwitchSupplier2(1), DashboardBannerState.EMPTY), gatewayModel), appSettingsViewModel, gatewayModel));
                return;
            case 1:
                HeatingCircuitDetailsPresenter heatingCircuitDetailsPresenter = (HeatingCircuitDetailsPresenter) target;
                ClimateZoneDevice climateZoneDevice = (ClimateZoneDevice) value1;
                climateZoneDevice.getClass();
                value2.getClass();
                heatingCircuitDetailsPresenter.updateClimateZone(climateZoneDevice);
                return;
            case 2:
                StateViewModel frostProtectionViewModel = (FrostProtectionModeChooserPresenter) target;
                OperatingModeHolder operatingModeHolder = (OperatingModeHolder) value1;
                operatingModeHolder.getClass();
                value2.getClass();
                // The update is passed as a ViewActionLambda that holds the view model and the new
                // mode.
                frostProtectionViewModel.updateViewState(new ViewActionLambda(10, frostProtectionViewModel, operatingModeHolder));
                return;
            default:
                VentilationSettingsPresenter ventilationSettingsPresenter = (VentilationSettingsPresenter) target;
                VentilationStatus ventilationStatus = (VentilationStatus) value1;
                ventilationStatus.getClass();
                ValueHolder2 valueHolder2 = ventilationSettingsPresenter.stringLocator;
                ListView2 listView2 = ventilationSettingsPresenter.view;
                boolean isAirPurifier = VentilationDeviceTypesKt.isAirPurifier(ventilationStatus);
                // Air purifiers use their own level locator, and that locator is also used for the
                // schedule below.
                ScheduleLocators scheduleLocators = isAirPurifier ? ventilationSettingsPresenter.airPurifierLevelListLocator : ventilationSettingsPresenter.levelListLocator;
                String str;
                if (isAirPurifier) {
                    str = ((Resources) valueHolder2.value).getString(R.string.screen_dashboard_tile_title_air_purifier);
                    str.getClass();
                } else {
                    if (isAirPurifier) {
                        ErrorReporter.reportUnreachable();
                        return;
                    }
                    str = ((Resources) valueHolder2.value).getString(R.string.screen_dashboard_tile_title_ventilation);
                    str.getClass();
                }
                // The title string depends only on whether the device is an air purifier.
                listView2.setMessage(str);
                OperatingModeHolder currentModeHolder = ventilationStatus.getOperatingModeHolder();
                OperatingMode operatingMode = currentModeHolder != null ? currentModeHolder.getMode() : null;
                VentilationOperatingMode ventilationOperatingMode = operatingMode instanceof VentilationOperatingMode ? (VentilationOperatingMode) operatingMode : null;
                boolean hasDhwRole = ventilationStatus.getDescriptor().getRoles().contains(DeviceRole.ProductVitocalDHW);
                // A mode is shown only when the holder's mode is a VentilationOperatingMode and
                // the device lacks the ProductVitocalDHW role. Otherwise the list items are
                // cleared.
                if (ventilationOperatingMode != null && !hasDhwRole) {
                    ModeLabelFactory modeLabelFactory = VentilationOperatingModeLocator.factory;
                    listView2.showError(((VentilationOperatingModeLocator.ModeLabel) null).of(ventilationOperatingMode, !isAirPurifier).resolve(ventilationSettingsPresenter.resources));
                } else {
                    listView2.clearItems();
                }
                Map<VentilationFlowLevel, NumberUnit<Float>> flowLevels = ventilationStatus.getFlowLevels();
                flowLevels.getClass();
                // Loading is set only when flow levels exist and the device is not an air
                // purifier; an air purifier with levels gets false.
                listView2.setLoading(!flowLevels.isEmpty() && !isAirPurifier);
                String str2;
                if (isAirPurifier) {
                    str2 = ((Resources) valueHolder2.value).getString(R.string.screen_ventilationSettings_label_levels);
                    str2.getClass();
                } else {
                    if (isAirPurifier) {
                        ErrorReporter.reportUnreachable();
                        return;
                    }
                    str2 = ((Resources) valueHolder2.value).getString(R.string.screen_ventilationSettings_label_ventilationLevels);
                    str2.getClass();
                }
                ScheduleParams scheduleParams = ventilationStatus.getScheduleParams();
                // A missing schedule or schedule type leaves the level list empty, as does a type
                // that returns null levels.
                ScheduleType scheduleType = scheduleParams != null ? scheduleParams.getType() : null;
                List levels = scheduleType != null ? scheduleType.getSupportedLevels() : null;
                if (levels == null) {
                    levels = EmptyList.INSTANCE;
                }
                // Levels are sorted with LevelFilter(1) before each one is turned into an entry by
                // the chosen locator.
                Iterable selectedLevels = (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) levels, new LevelFilter(1));
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(selectedLevels, 10));
                for (ScheduleLevel level : (Iterable<ScheduleLevel>) selectedLevels) {
                    arrayList.add(scheduleLocators.locate(level));
                }
                // The last argument is false for air purifiers and true for other ventilation
                // devices.
                listView2.showItems(str2, arrayList, !isAirPurifier);
                ScheduleParams scheduleParams2 = ventilationStatus.getScheduleParams();
                // The schedule may be null. Whether schedule options are shown comes from the
                // settings store each time state arrives.
                listView2.onScheduleUpdated(scheduleParams2 != null ? scheduleParams2.getSchedule() : null, scheduleLocators, ventilationSettingsPresenter.settingsStore.isEnabled(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS));
                return;
        }
    }
}
