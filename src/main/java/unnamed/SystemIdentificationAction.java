/*
 * Recomputes the power-limitation identification screen state whenever validate runs. Both
 * TreeNode3 arguments are ignored, and everything is read from the view model. It picks a device
 * name for the service type and builds an optional consumption item and an optional feed-in item.
 * Then, if the bridge has an EEBUS service for that type, it starts loading that service's raw
 * data and pushes the name, items and service into the view model's state.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.SystemIdentificationViewModel;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerConsumptionLimitation;
import com.zenbetor.viconnect.logic.installation.value.limitation.PowerFeedinLimitation;

import io.reactivex.rxkotlin.SubscribersKt;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.builders.ListBuilder;

public final class SystemIdentificationAction implements ModelValidator {
    public final SystemIdentificationViewModel view;

    public SystemIdentificationAction(SystemIdentificationViewModel systemIdentificationViewModel) {
        this.view = systemIdentificationViewModel;
    }

    @Override
    public final void validate(TreeNode3 t, TreeNode3 initialValue) {
        SystemIdentificationViewModel systemIdentificationViewModel = this.view;
        PowerLimitationStrings powerLimitationStrings = systemIdentificationViewModel.strings;
        DeviceLabels deviceLabels = systemIdentificationViewModel.eventSink;
        EebusChargingBridge eebusChargingBridge = systemIdentificationViewModel.installationSource;
        EebusServiceType eebusServiceType = systemIdentificationViewModel.serviceType;
        String label;
        // Heat pump and inverter take their labels from deviceLabels, energy management takes the
        // brand name, and any other type gets an empty string.
        switch (eebusServiceType) {
            case HEAT_PUMP:
                label = deviceLabels.heatPumpLabel();
                break;
            case INVERTER:
                label = deviceLabels.inverterLabel();
                break;
            case ENERGY_MANAGEMENT:
                label = powerLimitationStrings.brandName;
                break;
            default:
                label = "";
                break;
        }
        // A null label becomes an empty name, so the state never receives a null name from here.
        String deviceName = label == null ? "" : label;
        EebusServiceType eebusServiceType2 = EebusServiceType.HEAT_PUMP;
        PowerLimitationSystemIdentification.LimitationItem limitationItem2 = null;
        PowerLimitationSystemIdentification.LimitationItem limitationItem;
        // Each service type consults a different consumption getter: heat pump the pending
        // limitation, inverter the current limit, energy management the configured limitation.
        // Only PARAGRAPH_14A_EEBUS yields an item, and heat pump and inverter share the same title
        // and text.
        if (eebusServiceType == eebusServiceType2 && eebusChargingBridge.getPendingConsumptionLimitation() == PowerConsumptionLimitation.PARAGRAPH_14A_EEBUS) {
            limitationItem = new PowerLimitationSystemIdentification.LimitationItem(powerLimitationStrings.directConsumptionTitle, powerLimitationStrings.directControlText);
        } else if (eebusServiceType == EebusServiceType.INVERTER && eebusChargingBridge.getCurrentConsumptionLimit() == PowerConsumptionLimitation.PARAGRAPH_14A_EEBUS) {
            limitationItem = new PowerLimitationSystemIdentification.LimitationItem(powerLimitationStrings.directConsumptionTitle, powerLimitationStrings.directControlText);
        } else if (eebusServiceType == EebusServiceType.ENERGY_MANAGEMENT && eebusChargingBridge.getConsumptionLimitation() == PowerConsumptionLimitation.PARAGRAPH_14A_EEBUS) {
            // Energy management lists the controlled devices in a fixed order: heat pump if
            // paired, gateway if connected with a primary consolidator, inverter if ready, then
            // every charging station sorted by SortingComparator3(0).
            ListBuilder newListBuilder = ListBuilders.newListBuilder();
            if (eebusChargingBridge.isPaired()) {
                newListBuilder.add(deviceLabels.heatPumpLabel());
            }
            if (eebusChargingBridge.isConnected()) {
                GatewayModel gatewayModel = systemIdentificationViewModel.modelManager.getGatewayModel();
                if (gatewayModel != null) {
                    // The gateway model is cast to InstallationGatewayModel, so any other
                    // GatewayModel implementation throws here.
                    DryContactFeature dryContactFeature = ((InstallationGatewayModel) gatewayModel).primaryConsolidator;
                    if (dryContactFeature != null) {
                        newListBuilder.add(deviceLabels.gatewayLabel(dryContactFeature));
                    }
                }
            }
            if (eebusChargingBridge.isReady()) {
                newListBuilder.add(deviceLabels.inverterLabel());
            }
            Iterator it = ((Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) eebusChargingBridge.getStationModels(), new SortingComparator3(0))).iterator();
            while (it.hasNext()) {
                newListBuilder.add(deviceLabels.chargingStationLabel((VehicleChargingStationModel) it.next()));
            }
            // Labels that came back null are dropped. If none remain, the list becomes null and no
            // consumption item is built.
            ArrayList list = kotlin.collections.CollectionsKt.filterNotNull(newListBuilder.build());
            if (list.isEmpty()) {
                list = null;
            }
            // Joins the labels with newlines and no prefix, postfix or limit, so two labels A and
            // B give A, a line break, then B.
            String joined = list != null ? kotlin.collections.CollectionsKt.joinToString(list, "\n", "", "", -1, "...", null) : null;
            if (joined != null) {
                limitationItem = new PowerLimitationSystemIdentification.LimitationItem(powerLimitationStrings.consumptionControlledDevices, joined);
            } else {
                limitationItem = null;
            }
        } else {
            limitationItem = null;
        }
        EebusServiceType eebusServiceType3 = EebusServiceType.INVERTER;
        // For feed-in, an inverter yields an item only for HOME_ENERGY_MANAGEMENT_SYSTEM, and
        // energy management only when feed-in is controlled and an inverter label exists. Other
        // types leave the item null.
        if (eebusServiceType == eebusServiceType3 && eebusChargingBridge.getFeedinLimitation() == PowerFeedinLimitation.HOME_ENERGY_MANAGEMENT_SYSTEM) {
            limitationItem2 = new PowerLimitationSystemIdentification.LimitationItem(powerLimitationStrings.directProductionTitle, powerLimitationStrings.directControlText);
        } else if (eebusServiceType == EebusServiceType.ENERGY_MANAGEMENT && eebusChargingBridge.isFeedinControlled()) {
            String inverterLabel = deviceLabels.inverterLabel();
            if (inverterLabel != null) {
                limitationItem2 = new PowerLimitationSystemIdentification.LimitationItem(powerLimitationStrings.feedinControlledDevices, inverterLabel);
            }
        }
        // Without an EEBUS service for this type, nothing is loaded and the state is left
        // unchanged, so the name and items computed above are dropped.
        EebusService eebusService = eebusChargingBridge.getEebusService(eebusServiceType);
        if (eebusService != null) {
            String serialNumber = eebusService.getSerialNumber();
            String id = eebusService.getId();
            // Raw data is loaded only when both the serial number and the id are known, yet the
            // state update below happens either way.
            if (serialNumber != null && id != null) {
                // The subscription is handed to the view model's disposables, with
                // MultiCaseLambda2 case 3 and ViewModelActionHandler2 case 2 as the two
                // subscribeBy handlers.
                systemIdentificationViewModel.disposables.a(SubscribersKt.subscribeBy(eebusChargingBridge.loadRawData(serialNumber, id), new MultiCaseLambda2(systemIdentificationViewModel, 3), new ViewModelActionHandler2(systemIdentificationViewModel, 2)));
            }
            systemIdentificationViewModel.updateState(new ChartLambda2(deviceName, limitationItem, limitationItem2, eebusService, 0));
        }
    }
}
