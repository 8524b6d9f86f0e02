/*
 * Drives an energy storage details screen. setGatewayModel stores the gateway model and registers
 * update actions on its storage node and limitation source; with no storage node it dismisses the
 * screen. showEnergyStorage fills the view with a gravity tile, a state-of-charge hero value, info
 * rows and an exception banner. onUpdate builds a bottom sheet headed by the current operation
 * state. Both take their exception entries from buildExceptionStates, which merges the device's
 * consumption limitations with icon and text resources mapped from its own exception states.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.EnergyStorageModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class EnergyStorageDetailsPresenter extends GatewayModelPresenter implements ViewContract {
    /**
     * Used only to leave the screen when the gateway has no storage node.
     */
    public final NavigationManager navigator;
    /**
     * Narrows the device's limitations to the consumption type.
     */
    public final LimitationFilter limitationFilter;
    /**
     * Maps a storage model to the tile state behind the gravity image, built without padding.
     */
    public final EnergyStorageTileMapper presenterState;
    public final EnergyStorageResourceMapper resourceMapper;
    /**
     * Returned by getDescription as this screen's description.
     */
    public final String screenName;
    public final EnergyStorageSystemView view;
    /**
     * Formats the count of exception entries for the banner.
     */
    public final TileBuilder tileBuilder;

    public EnergyStorageDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, EnergyStorageResourceMapper energyStorageResourceMapper, EnergyStorageSystemView energyStorageView, TileBuilder tileBuilder, LimitationFilter limitationFilter) {
        super(installationModelManager, connectionManager, energyStorageView);
        // Each getClass call is a null check: a null argument throws NullPointerException here.
        installationModelManager.getClass();
        connectionManager.getClass();
        navigationManager.getClass();
        energyStorageResourceMapper.getClass();
        energyStorageView.getClass();
        tileBuilder.getClass();
        limitationFilter.getClass();
        this.navigator = navigationManager;
        this.resourceMapper = energyStorageResourceMapper;
        this.view = energyStorageView;
        this.tileBuilder = tileBuilder;
        this.limitationFilter = limitationFilter;
        this.presenterState = new EnergyStorageTileMapper(FunctionalView.Gravity.PaddingConfiguration.NoPadding);
        this.screenName = "energy_storage_system_details";
    }

    /** Consumption limitations of this storage device followed by its exception states. */
    public final ListBuilder buildExceptionStates(EnergyStorageModel energyStorageModel, ExceptionStateSource exceptionStateSource) {
        ListBuilder exceptionStates = (ListBuilder) ListBuilders.newListBuilder();
        Collection limitationEntries;
        // With no source, no limitations are added and only the device's own states are listed.
        if (exceptionStateSource != null) {
            String deviceId = energyStorageModel.getDeviceId();
            deviceId.getClass();
            // Puts the main and additional limitation lists into one list, skipping whichever of
            // them is null.
            ArrayList limitations = (ArrayList) CollectionUtils.flatten((Iterable) kotlin.collections.ArraysKt.filterNotNull(new List[]{exceptionStateSource.getLimitations(), exceptionStateSource.getAdditionalLimitations()}));
            ArrayList arrayList = new ArrayList();
            for (Object next : limitations) {
                // Keeps only limitations whose deviceId equals this storage device's id, compared
                // with String.equals.
                if (((PowerLimitation) next).deviceId.equals(deviceId)) {
                    arrayList.add(next);
                }
            }
            // The filter then keeps the consumption limitations.
            limitationEntries = this.limitationFilter.filter(arrayList, LimitationType.Consumption);
        } else {
            limitationEntries = EmptyList.INSTANCE;
        }
        exceptionStates.addAll(limitationEntries);
        List<EnergyStorageModel.EnergyExceptionState> states = energyStorageModel.getExceptionStates();
        states.getClass();
        Iterable<EnergyStorageModel.EnergyExceptionState> iterable = (Iterable) states;
        // Presizes the list from the state collection, passing 10 as the helper's default.
        int capacity = CollectionUtils.sizeOrDefault(iterable, 10);
        ArrayList arrayList2 = new ArrayList(capacity);
        for (EnergyStorageModel.EnergyExceptionState energyExceptionState : iterable) {
            this.resourceMapper.getClass();
            energyExceptionState.getClass();
            // The switch map turns each enum ordinal into a case number from 1 to 20; both
            // switches below read the same entry, so the icon and text always belong to the same
            // state.
            int[] switchMap = EnergyStorageResourceMapper.SwitchMaps.$SwitchMap$com$zenbetor$viconnect$logic$installation$model$EnergyStorageModel$EnergyExceptionState;
            int iconRes = R.drawable.ic_battery_unknown;
            switch (switchMap[energyExceptionState.ordinal()]) {
                case 1:
                    iconRes = R.drawable.ic_temperature_inside;
                    break;
                case 2:
                    iconRes = R.drawable.ic_temperature_outside;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                    iconRes = R.drawable.ic_timer;
                    break;
                case 7:
                    iconRes = R.drawable.ic_no_battery;
                    break;
                case 8:
                case 15:
                    iconRes = R.drawable.ic_charging_reduced_power;
                    break;
                case 9:
                    iconRes = R.drawable.ic_battery_critical;
                    break;
                case 10:
                    iconRes = R.drawable.ic_battery_full;
                    break;
                case 11:
                case 13:
                    // keeps the unknown-battery icon
                    break;
                case 12:
                    iconRes = R.drawable.ic_fixed;
                    break;
                case 14:
                    iconRes = R.drawable.ic_battery_low;
                    break;
                case 16:
                    iconRes = R.drawable.ic_shield_ok;
                    break;
                case 17:
                    iconRes = R.drawable.ic_self_test;
                    break;
                case 18:
                    iconRes = R.drawable.ic_hourglass;
                    break;
                case 19:
                case 20:
                    // Cases 19 and 20 get no icon (0) and the generic unknown text.
                    iconRes = 0;
                    break;
                default:
                    // An ordinal with no case in the map makes the whole method return null
                    // instead of a partial list.
                    ErrorReporter.noWhenBranchMatched();
                    return null;
            }
            int textRes;
            // Second pass over the same case number picks the legend text.
            switch (switchMap[energyExceptionState.ordinal()]) {
                case 1:
                    textRes = R.string.legend_battery_exception_state_ambientTemperatureTooHigh;
                    break;
                case 2:
                    textRes = R.string.legend_battery_exception_state_ambientTemperatureTooLow;
                    break;
                case 3:
                    textRes = R.string.legend_battery_exception_state_balancingFewDays;
                    break;
                case 4:
                    textRes = R.string.legend_battery_exception_state_balancingFewHours;
                    break;
                case 5:
                    textRes = R.string.legend_battery_exception_state_balancingOneWeek;
                    break;
                case 6:
                    textRes = R.string.legend_battery_exception_state_balancingTwoWeeks;
                    break;
                case 7:
                    textRes = R.string.legend_battery_exception_state_batteryCscPowerDown;
                    break;
                case 8:
                    textRes = R.string.legend_battery_exception_state_batteryDeepDischargeRecharge;
                    break;
                case 9:
                    textRes = R.string.legend_battery_exception_state_batteryError;
                    break;
                case 10:
                    textRes = R.string.legend_battery_exception_state_batteryModuleExchangeAssistant;
                    break;
                case 11:
                    textRes = R.string.legend_battery_exception_state_batterySleepMode;
                    break;
                case 12:
                    textRes = R.string.legend_battery_exception_state_batteryTemperatureDeratingActive;
                    break;
                case 13:
                    textRes = R.string.legend_battery_exception_state_initialBatteryAdjustment;
                    break;
                case 14:
                    textRes = R.string.legend_battery_exception_state_islandModeBatteryLow;
                    break;
                case 15:
                    textRes = R.string.legend_battery_exception_state_islandModeRechargeToBackupStateOfCharge;
                    break;
                case 16:
                    textRes = R.string.legend_battery_exception_state_systemStateIslandModeActive;
                    break;
                case 17:
                    textRes = R.string.legend_battery_exception_state_systemStateSelfTestActive;
                    break;
                case 18:
                    textRes = R.string.legend_battery_exception_state_systemStateUpdateInProgress;
                    break;
                case 19:
                case 20:
                    textRes = R.string.common_unknown;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return null;
            }
            arrayList2.add(new ExceptionStateData(iconRes, textRes, null));
        }
        // The device's own states follow any limitation entries.
        exceptionStates.addAll(arrayList2);
        // Returns the builder's contents as a read-only list.
        return (ListBuilder) exceptionStates.build();
    }

    public final void showEnergyStorage(GatewayModel gatewayModel, EnergyStorageModel energyStorageModel, ExceptionStateSource exceptionStateSource) {
        // The model's tile state drives the gravity image.
        FunctionalState tileModel = this.presenterState.map(energyStorageModel);
        EnergyStorageSystemView energyStorageView = this.view;
        energyStorageView.updateGravityImage(tileModel);
        Float stateOfCharge = energyStorageModel.getChargeLevel();
        float defaultPower = 0.0f;
        // A missing charge level counts as 0.0, so with no reading the hero shows 0.
        Float chargeValue = stateOfCharge != null ? stateOfCharge.floatValue() : 0.0f;
        Integer rounded = NumberRounder.roundToInteger(chargeValue);
        int iconRes = 0;
        int percent;
        // A null rounding result also falls back to 0.
        if (rounded != null) {
            percent = rounded;
        } else {
            percent = 0;
        }
        EnergyStorageModel.OperationState operationState = energyStorageModel.getOperationState();
        Integer noTitle = null;
        EnergyStorageResourceMapper energyStorageResourceMapper = this.resourceMapper;
        String stateLabel;
        if (operationState != null) {
            energyStorageResourceMapper.getClass();
            // Turns the operation state into its label text.
            stateLabel = energyStorageResourceMapper.context.getString(EnergyStorageResourceMapper.getLabelRes(operationState));
            stateLabel.getClass();
        } else {
            stateLabel = null;
        }
        energyStorageResourceMapper.getClass();
        String formattedPercent = NumberFormatter.formatIntegerPercentage(percent);
        // With a state the description is the percentage, a newline, then the current-status text
        // formatted with the label; without one it is only the percentage.
        String description = stateLabel != null
                ? StringBuilders.concat(formattedPercent, "\n", ResourceUtils.getStringSafely(energyStorageResourceMapper.context, R.string.tile_currentStatus_description, stateLabel)) : formattedPercent;
        // The hero shows the bare integer, with the percentage unit passed separately.
        String valueOf = String.valueOf(percent);
        String unitLabel = Unit.Percentage.toString();
        EnergyStorageModel.OperationState labelState = energyStorageModel.getOperationState();
        String heroLabel;
        if (labelState != null) {
            energyStorageResourceMapper.getClass();
            heroLabel = energyStorageResourceMapper.context.getString(EnergyStorageResourceMapper.getLabelRes(labelState));
            heroLabel.getClass();
        } else {
            heroLabel = null;
        }
        EnergyStorageModel.OperationState iconState = energyStorageModel.getOperationState();
        // With no operation state the icon stays 0.
        if (iconState != null) {
            energyStorageResourceMapper.getClass();
            iconRes = EnergyStorageResourceMapper.getIconRes(iconState);
        }
        energyStorageView.attachListener(new HeroValueItem(valueOf, unitLabel, heroLabel, iconRes, description, 176));
        ArrayList arrayList = new ArrayList();
        Float currentPower = energyStorageModel.getCurrentPower();
        // Missing current power counts as 0.0 and a missing unit as watts.
        Float powerValue = currentPower != null ? currentPower.floatValue() : defaultPower;
        Unit unit = energyStorageModel.getUnit();
        String formattedPower = PowerFormatter.format(unit == null ? Unit.Watt : unit, powerValue);
        arrayList.add(new InfoEntryItem(R.string.screen_energyStorageSystem_currentPerformance, formattedPower, com.zenbetor.vicare.screen.energy.base.items.Position.Detached, R.drawable.ic_producing, null, null));
        ActiveHemsType activeHemsType = gatewayModel.getGatewayInfo().activeHemsType;
        // Totals appear only when the gateway is not running full HEMS and has no
        // battery-photovoltaic group; a gateway with that group gets an entry point row below
        // instead.
        if ((activeHemsType == null || activeHemsType != ActiveHemsType.Full) && !gatewayModel.hasDeviceGroup(DeviceGroup.BatteryPhotovoltaic)) {
            EnergyTotals totals = energyStorageModel.getTotals();
            if (totals != null) {
                arrayList.addAll(TotalsItemFactory.createItems(totals, Integer.valueOf(R.string.common_totals)));
            }
        }
        if (gatewayModel.hasDeviceGroup(DeviceGroup.BatteryPhotovoltaic)) {
            arrayList.add(new EntryPointItem(new SwitchedAction(this, 3)));
        }
        energyStorageView.showDetails(arrayList);
        // Exception entries are built after the detail rows are shown.
        ListBuilder exceptionStates = buildExceptionStates(energyStorageModel, exceptionStateSource);
        boolean hasExceptions = !exceptionStates.isEmpty();
        // The first entry's title heads the message; with no entries the title is null, the count
        // is formatted from 0 and hasExceptions is false.
        ExceptionStateData exceptionStateData = (ExceptionStateData) kotlin.collections.CollectionsKt.firstOrNull(exceptionStates);
        energyStorageView.showErrorMessage(exceptionStateData != null ? Integer.valueOf(exceptionStateData.getTitleRes()) : noTitle, this.tileBuilder.formatMoreCount(exceptionStates.size()), hasExceptions);
    }

    @Override
    public final ComposedContract getView() {
        return this.view;
    }

    @Override
    public final String getDescription() {
        return this.screenName;
    }

    @Override
    public final void onUpdate() {
        // Does nothing when there is no installation model or the model has no storage device.
        GatewayModel gatewayModel = getInstallationModel();
        if (gatewayModel != null) {
            // The model is cast to InstallationGatewayModel so its fields can be read directly.
            EnergyStorageModelImpl energyStorageModelImpl = ((InstallationGatewayModel) gatewayModel).energyStorage;
            if (energyStorageModelImpl != null) {
                GatewayModel currentModel = getInstallationModel();
                GatewayData gatewayData;
                EnergyLimitationSource limitationSource;
                // Limitations come from the current gateway data; with none, only the device's own
                // states are listed.
                if (currentModel != null && (gatewayData = ((InstallationGatewayModel) currentModel).gatewayData) != null) {
                    limitationSource = gatewayData.limitationSource;
                } else {
                    limitationSource = null;
                }
                // The header icon uses the getter's state, and the label below uses the stored
                // field; with no state the icon is 0 and the label is the generic unknown text.
                EnergyStorageModel.OperationState operationState = energyStorageModelImpl.getOperationState();
                EnergyStorageResourceMapper energyStorageResourceMapper = this.resourceMapper;
                int iconRes;
                if (operationState != null) {
                    energyStorageResourceMapper.getClass();
                    iconRes = EnergyStorageResourceMapper.getIconRes(operationState);
                } else {
                    iconRes = 0;
                }
                EnergyStorageModel.OperationState storedState = energyStorageModelImpl.operationState;
                int labelRes;
                if (storedState != null) {
                    energyStorageResourceMapper.getClass();
                    labelRes = EnergyStorageResourceMapper.getLabelRes(storedState);
                } else {
                    labelRes = R.string.common_unknown;
                }
                ExceptionStateData exceptionStateData = new ExceptionStateData(iconRes, labelRes, null);
                ListBuilder exceptionStates = buildExceptionStates(energyStorageModelImpl, limitationSource);
                // The header entry and the exception list go into the sheet, with the last slot an
                // empty list and the other slots null.
                ExceptionStateBottomSheetParams params = new ExceptionStateBottomSheetParams(null, null, exceptionStateData, exceptionStates, null, kotlin.collections.CollectionsKt.emptyList());
                this.view.showExceptionState(params);
            }
        }
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        gatewayModel.getClass();
        // Stored before the node check, so the model is kept even when the screen is dismissed.
        this.gatewayModel = gatewayModel;
        ObservableNode energyStorageNode = gatewayModel.getEnergyStorageNode();
        // Without a storage node nothing is registered and the screen closes.
        if (energyStorageNode == null) {
            this.navigator.dismissScreenAndReturn();
            return;
        }
        EnergyLimitationSource limitationSource = gatewayModel.getGatewayData().limitationSource;
        // The limitation source must be non-null here; getClass throws otherwise.
        limitationSource.getClass();
        // Both registrations are passed to addDisposable: one on the storage node, one on the
        // limitation source.
        addDisposable(energyStorageNode.createNode(new EnergyStorageUpdateAction(this, gatewayModel, limitationSource)));
        addDisposable(limitationSource.observe(new TileUpdateAction(this, gatewayModel, energyStorageNode, 0)));
    }
}
