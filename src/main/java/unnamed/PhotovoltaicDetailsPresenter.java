/*
 * Drives the photovoltaic details screen from a gateway model. setGatewayModel stores the model
 * and renders it once through updateView, then subscribes so that later photovoltaic updates
 * render again; with no photovoltaic feature it navigates back instead. updateView fills in the
 * hero image and value from power and status, builds a detail list that depends on the active HEMS
 * type and on whether the installation is a monovalent battery-photovoltaic cascade, and finally
 * shows an error banner. buildExceptionStates orders the exception states together with the
 * device's production limitations, and toExceptionStateData turns each state into icon, title and
 * description resources. onExceptionStateClicked reuses that ordering to fill a bottom sheet.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.energy.base.items.Position;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateBottomSheetParams;
import com.zenbetor.vicare.screen.energy.bottomsheet.ExceptionStateData;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.PhotovoltaicModel;
import com.zenbetor.viconnect.logic.installation.value.ActiveHemsType;
import com.zenbetor.viconnect.logic.installation.value.NumberUnit;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.decimal.Multiplier;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.limitation.LimitationType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;

public final class PhotovoltaicDetailsPresenter extends GatewayModelPresenter implements DetailsPresenterContract {
    public final NavigationManager navigationManager;
    public final PhotovoltaicDetailsScreen view;
    /**
     * Provides the Context used to resolve description and status strings. It also provides the
     * static lookups that map a status to its text and icon resources.
     */
    public final ExceptionStateResolver exceptionStateResolver;
    public final MoreCountFormatter moreCountFormatter;
    /**
     * In buildExceptionStates, narrows this device's power limitations down to those of the
     * Production type.
     */
    public final LimitationFilter limitationFilter;
    /**
     * Built here with a false flag rather than injected. Its result chooses the image shown at the
     * top of the screen in updateView.
     */
    public final PhotovoltaicStateMapper photovoltaicStateMapper;
    public final String screenName;

    public PhotovoltaicDetailsPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigationManager, PhotovoltaicDetailsScreen photovoltaicDetailsScreen, ExceptionStateResolver exceptionStateResolver, MoreCountFormatter moreCountFormatter, LimitationFilter limitationFilter) {
        super(installationModelManager, connectionManager, photovoltaicDetailsScreen);
        this.navigationManager = navigationManager;
        this.view = photovoltaicDetailsScreen;
        this.exceptionStateResolver = exceptionStateResolver;
        this.moreCountFormatter = moreCountFormatter;
        this.limitationFilter = limitationFilter;
        this.photovoltaicStateMapper = new PhotovoltaicStateMapper(false);
        this.screenName = "photovoltaic_details";
    }

    @Override
    public final ComposedContract getContractView() {
        return this.view;
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void setGatewayModel(GatewayModel gatewayModel) {
        this.gatewayModel = gatewayModel;
        PhotovoltaicModel photovoltaicFeatureModel = gatewayModel.getPhotovoltaic();
        // Without a photovoltaic feature there is nothing to show. The screen leaves, and no
        // render or subscription happens.
        if (photovoltaicFeatureModel == null) {
            this.navigationManager.navigateBack();
            return;
        }
        HemsFeatureNode hemsFeatureNode = gatewayModel.getHemsFeatureNode();
        // The gateway's energy feature becomes the limitation provider. The same object is passed
        // to both the first render and the update callback.
        LimitationSource limitationSource = gatewayModel.getGatewayInfo().energyFeature;
        // Render first with the current model, then register the callback built from the same HEMS
        // node and limitation source, handing the subscription to addSubscription.
        updateView(photovoltaicFeatureModel, hemsFeatureNode, limitationSource, gatewayModel);
        addSubscription(gatewayModel.observePhotovoltaic(new PhotovoltaicUpdateCallback(photovoltaicFeatureModel, this, hemsFeatureNode, limitationSource)));
    }

    /**
     * Looks up one case number through the resolver's switch map by the state's ordinal. That same
     * number then selects the icon, the title and the description in three switches. Cases 8 and 9
     * get icon 0, meaning no drawable, and the common unknown title. An ordinal whose case number
     * falls outside 1 to 9 reports the unmatched branch and returns null.
     */
    public final ExceptionStateData toExceptionStateData(PhotovoltaicModel.PhotovoltaicExceptionState exceptionState) {
        ExceptionStateResolver resolver = this.exceptionStateResolver;
        int[] switchMap = ExceptionStateResolver.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$installation$model$PhotovoltaicModel$PhotovoltaicExceptionState;
        int mappedState = switchMap[exceptionState.ordinal()];
        String description = null;
        int iconRes;
        switch (mappedState) {
            case 1:
                iconRes = com.zenbetor.vicare.R.drawable.ic_feed_in;
                break;
            case 2:
                iconRes = com.zenbetor.vicare.R.drawable.ic_ems;
                break;
            case 3:
                iconRes = com.zenbetor.vicare.R.drawable.ic_cross;
                break;
            case 4:
                iconRes = com.zenbetor.vicare.R.drawable.ic_solar;
                break;
            case 5:
                iconRes = com.zenbetor.vicare.R.drawable.ic_shield_ok;
                break;
            case 6:
                iconRes = com.zenbetor.vicare.R.drawable.ic_self_test;
                break;
            case 7:
                iconRes = com.zenbetor.vicare.R.drawable.ic_hourglass;
                break;
            case 8:
            case 9:
                iconRes = 0;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        int titleRes;
        switch (switchMap[exceptionState.ordinal()]) {
            case 1:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_feedInLimitationActive;
                break;
            case 2:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_limitEnergyManagementSystemActive;
                break;
            case 3:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_photovoltaicError;
                break;
            case 4:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_photovoltaicTemperatureDeratingPhotovoltaicActive;
                break;
            case 5:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_systemStateIslandModeActive;
                break;
            case 6:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_systemStateSelfTestActive;
                break;
            case 7:
                titleRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_systemStateUpdateInProgress;
                break;
            case 8:
            case 9:
                titleRes = com.zenbetor.vicare.R.string.common_unknown;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        Integer descriptionRes;
        switch (switchMap[exceptionState.ordinal()]) {
            case 1:
                descriptionRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_feedInLimitationActive_description;
                break;
            case 2:
                descriptionRes = com.zenbetor.vicare.R.string.legend_photovoltaic_exception_state_limitEnergyManagementSystemActive_description;
                break;
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                descriptionRes = null;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
        // Only cases 1 and 2 set a description resource. For them, case 1 gives the feed-in
        // description text, resolved through the resolver's context; every other case leaves the
        // description null.
        if (descriptionRes != null) {
            description = resolver.context.getString(descriptionRes.intValue());
        }
        return new ExceptionStateData(iconRes, titleRes, description);
    }

    /**
     * Orders the exception states: feed-in limitation first, then the production limitations of this
     * device, then the energy management system limit, then all remaining states.
     */
    public final ListBuilder buildExceptionStates(PhotovoltaicModel photovoltaicFeatureModel, ExceptionStateSource limitationProvider) {
        // Collects limitation entries and converted exception states in their final order before
        // build() freezes the list.
        ListBuilder builder = ListUtils.createListBuilder();
        Object limitations;
        // With no provider, no limitations are included and the result holds only converted
        // exception states.
        if (limitationProvider != null) {
            String deviceId = photovoltaicFeatureModel.getDeviceId();
            // The main and additional limitation lists are joined, with filterNotNull skipping
            // whichever list is null, and then flattened into one list.
            ArrayList allLimitations = (ArrayList) CollectionUtils.flatten((Iterable) kotlin.collections.ArraysKt.filterNotNull(new List[]{limitationProvider.getLimitations(), limitationProvider.getAdditionalLimitations()}));
            ArrayList deviceLimitations = new ArrayList<>();
            for (Object limitation : allLimitations) {
                // Keeps only the limitations whose deviceId equals this model's device id, so
                // limitations of other devices on the gateway are dropped.
                if (((PowerLimitation) limitation).deviceId.equals(deviceId)) {
                    deviceLimitations.add(limitation);
                }
            }
            limitations = this.limitationFilter.filter(deviceLimitations, LimitationType.Production);
        } else {
            limitations = EmptyList.INSTANCE;
        }
        List<PhotovoltaicModel.PhotovoltaicExceptionState> exceptionStates = photovoltaicFeatureModel.getExceptionStates();
        // Copies the states into a new ArrayList so the removals below change the copy and leave
        // the model's list as it is.
        ArrayList<PhotovoltaicModel.PhotovoltaicExceptionState> listOfExceptionStates = new ArrayList<>((Collection) exceptionStates);
        Iterator<PhotovoltaicModel.PhotovoltaicExceptionState> iterator = listOfExceptionStates.iterator();
        // Linear search for the first FeedInLimitationActive. feedInIndex ends at its position, or
        // at -1 when it is absent. For example, [PhotovoltaicError, FeedInLimitationActive,
        // LimitEnergyManagementSystemActive] gives 1.
        int feedInIndex = 0;
        while (true) {
            if (!iterator.hasNext()) {
                feedInIndex = -1;
                break;
            }
            if (iterator.next() == PhotovoltaicModel.PhotovoltaicExceptionState.FeedInLimitationActive) {
                break;
            }
            feedInIndex++;
        }
        Integer feedInPosition;
        if (feedInIndex == -1) {
            feedInPosition = null;
        } else {
            feedInPosition = feedInIndex;
        }
        // Removing the state here keeps it out of the remaining states added at the end. Only the
        // first occurrence is removed, so a repeated feed-in state also appears among the
        // remaining ones.
        PhotovoltaicModel.PhotovoltaicExceptionState feedInLimitationExceptionState = feedInPosition != null ? listOfExceptionStates.remove(feedInPosition.intValue()) : null;
        Iterator<PhotovoltaicModel.PhotovoltaicExceptionState> iterator2 = listOfExceptionStates.iterator();
        // The search runs on the already shortened list. In the example, [PhotovoltaicError,
        // LimitEnergyManagementSystemActive] gives systemIndex 1, and removing that entry leaves
        // [PhotovoltaicError].
        int systemIndex = 0;
        while (true) {
            if (!iterator2.hasNext()) {
                systemIndex = -1;
                break;
            }
            if (iterator2.next() == PhotovoltaicModel.PhotovoltaicExceptionState.LimitEnergyManagementSystemActive) {
                break;
            }
            systemIndex++;
        }
        Integer systemPosition;
        if (systemIndex == -1) {
            systemPosition = null;
        } else {
            systemPosition = systemIndex;
        }
        PhotovoltaicModel.PhotovoltaicExceptionState systemExceptionState = systemPosition != null ? listOfExceptionStates.remove(systemPosition.intValue()) : null;
        // Final order is the feed-in data, then the filtered limitations, then the system-limit
        // data, then the rest in model order. The example yields feed-in, limitations,
        // system-limit, then error.
        if (feedInLimitationExceptionState != null) {
            builder.add(toExceptionStateData(feedInLimitationExceptionState));
        }
        builder.addAll((Collection) limitations);
        if (systemExceptionState != null) {
            builder.add(toExceptionStateData(systemExceptionState));
        }
        // Presizes the list to the number of remaining states, with 10 used only when the source
        // is not a Collection.
        ArrayList remainingStatesData = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(listOfExceptionStates, 10));
        for (PhotovoltaicModel.PhotovoltaicExceptionState exceptionState : listOfExceptionStates) {
            remainingStatesData.add(toExceptionStateData(exceptionState));
        }
        builder.addAll(remainingStatesData);
        return (ListBuilder) builder.build();
    }

    /**
     * Rebuilds the whole screen on each call: image, hero item, detail list and error banner.
     * energyFlow supplies the direct-consumption power, limitationProvider feeds
     * buildExceptionStates, and gateway supplies the HEMS type.
     */
    public final void updateView(PhotovoltaicModel model, EnergyFlow energyFlow, ExceptionStateSource limitationProvider, GatewayModel gateway) {
        FunctionalState functionalState = this.photovoltaicStateMapper.map(model);
        PhotovoltaicDetailsScreen view = this.view;
        view.showImage(functionalState);
        Float power = model.getPower();
        Unit powerUnit = model.getUnit();
        // A model with no unit is treated as watts before its power is converted into a scaled
        // decimal with a multiplier.
        if (powerUnit == null) {
            powerUnit = Unit.Watt;
        }
        // The conversion may give null, so the value, the unit text and the float below all handle
        // a null decimal.
        PowerDecimal productionEnergyDecimal = UnitConvertersKt.toPowerDecimalOrNull(powerUnit, power);
        String productionEnergyValue = PowerValueFormat.formatPowerValue(productionEnergyDecimal);
        String productionEnergyUnit = PowerFormatKt.formatPowerUnit(productionEnergyDecimal);
        Float powerValue;
        if (productionEnergyDecimal != null) {
            powerValue = productionEnergyDecimal.value.floatValue();
        } else {
            powerValue = null;
        }
        Multiplier multiplier;
        // With no decimal, or a decimal without a multiplier, Multiplier.None is used, so
        // scaledUnit falls back to the base unit.
        if (productionEnergyDecimal == null || (multiplier = productionEnergyDecimal.multiplier) == null) {
            multiplier = Multiplier.None;
        }
        Unit scaledUnit = UnitConvertersKt.toUnit(multiplier);
        PowerFormatKt.formatValue(scaledUnit, powerValue);
        ExceptionStateResolver resolver = this.exceptionStateResolver;
        PhotovoltaicModel.Status status = model.getStatus();
        // Label and icon both come from the status. A null status gives a null label and icon 0.
        String statusLabel = status != null ? resolver.context.getString(ExceptionStateResolver.getStatusTextRes(status)) : null;
        PhotovoltaicModel.Status status2 = model.getStatus();
        int statusIconRes = status2 != null ? ExceptionStateResolver.getStateIconRes(status2) : 0;
        PhotovoltaicModel.Status status3 = model.getStatus();
        String photovoltaicDescription = status3 != null ? resolver.context.getString(ExceptionStateResolver.getStatusTextRes(status3)) : null;
        Context context = resolver.context;
        Resources resources = context.getResources();
        String powerWithUnit = PowerFormatKt.formatPowerWithUnit(powerValue, scaledUnit, resources);
        // With a status, the description has two lines: the power with its unit, then the
        // current-status text built from the status string. Without a status, it is the power text
        // alone.
        String description = photovoltaicDescription != null
                ? StringBuilders.concat(powerWithUnit, "\n", ContextStrings.getString(context, com.zenbetor.vicare.R.string.tile_currentStatus_description, photovoltaicDescription)) : powerWithUnit;
        view.attachListener(new HeroValueItem(productionEnergyValue, productionEnergyUnit, statusLabel, statusIconRes, description, 176));
        ArrayList res = new ArrayList<>();
        ActiveHemsType activeHemsType = gateway.getGatewayInfo().activeHemsType;
        // The direct-consumption row appears only when the HEMS type is Full and the photovoltaic
        // status is Production.
        if (activeHemsType != null && activeHemsType == ActiveHemsType.Full && model.getStatus() == PhotovoltaicModel.Status.Production) {
            PowerValues powerValues;
            NumberUnit<Float> directConsumption;
            List directConsumptionItems;
            // Any missing link in energyFlow, power values or direct consumption gives an empty
            // list, so no row is added.
            if (energyFlow != null && (powerValues = energyFlow.getPowerValues()) != null && (directConsumption = powerValues.directConsumption) != null) {
                Float directConsumptionPower = directConsumption.getValue();
                Unit directConsumptionUnit = directConsumption.getUnit();
                if (directConsumptionUnit == null) {
                    directConsumptionUnit = Unit.Watt;
                }
                PowerDecimal directConsumptionDecimal = UnitConvertersKt.toPowerDecimalOrNull(directConsumptionUnit, directConsumptionPower);
                PowerValueFormat.formatPowerValue(directConsumptionDecimal);
                PowerFormatKt.formatPowerUnit(directConsumptionDecimal);
                Float directPowerValue;
                if (directConsumptionDecimal != null) {
                    directPowerValue = directConsumptionDecimal.value.floatValue();
                } else {
                    directPowerValue = null;
                }
                Multiplier directMultiplier;
                if (directConsumptionDecimal == null || (directMultiplier = directConsumptionDecimal.multiplier) == null) {
                    directMultiplier = Multiplier.None;
                }
                Unit directScaledUnit = UnitConvertersKt.toUnit(directMultiplier);
                String directConsumptionValue = PowerFormatKt.formatValue(directScaledUnit, directPowerValue);
                Position position = Position.Detached;
                Context context2 = resolver.context;
                Resources resources2 = context2.getResources();
                String directPowerWithUnit = PowerFormatKt.formatPowerWithUnit(directPowerValue, directScaledUnit, resources2);
                String title = context2.getString(com.zenbetor.vicare.R.string.photovoltaic_details_direct_consumption);
                String directConsumptionDescription = StringBuilders.append(new StringBuilder(title), "\n", directPowerWithUnit);
                // The row shows the scaled direct-consumption value as a detached entry with the
                // energy icon. Its description is the title, a line break, and the power with its
                // unit.
                directConsumptionItems = ListUtils3.listOf(new InfoEntryItem(com.zenbetor.vicare.R.string.photovoltaic_details_direct_consumption, directConsumptionValue,
                        position, com.zenbetor.vicare.R.drawable.ic_energy, directConsumptionDescription, null));
            } else {
                directConsumptionItems = EmptyList.INSTANCE;
            }
            res.addAll((Collection) directConsumptionItems);
        }
        ActiveHemsType activeHemsType2 = gateway.getGatewayInfo().activeHemsType;
        // Cost totals are added only when the HEMS type is not Full, the installation is not a
        // monovalent battery-photovoltaic cascade, and statistics exist. A missing installation
        // model still allows the totals.
        if (activeHemsType2 == null || activeHemsType2 != ActiveHemsType.Full) {
            GatewayModel installationModel = getInstallationModel();
            if (installationModel == null || !((InstallationGatewayModel) installationModel).isMonovalentCascade(DeviceGroup.BatteryPhotovoltaic)) {
                ProductionStatistics currentStats = model.getStatistics();
                if (currentStats != null) {
                    res.addAll(StatisticsItemsKt.getCostSummaryItems(currentStats, Integer.valueOf(com.zenbetor.vicare.R.string.common_totals)));
                }
            }
        }
        GatewayModel installationModel2 = getInstallationModel();
        if (installationModel2 != null) {
            DeviceGroup group = DeviceGroup.BatteryPhotovoltaic;
            // For a monovalent battery-photovoltaic cascade, an entry point is added whose action
            // is a SuccessConsumer bound to this presenter.
            if (((InstallationGatewayModel) installationModel2).isMonovalentCascade(group)) {
                SuccessConsumer entryPointAction = new SuccessConsumer(this, 19);
                res.add(new EntryPointItem(entryPointAction));
                GatewayModel installationModel3 = getInstallationModel();
                if (installationModel3 != null) {
                    InstallationFeatureSet electricModel = ((InstallationGatewayModel) installationModel3).electricModel;
                    // The third-party inverter disclaimer needs a non-null electric model with at
                    // least one feature. A null model counts as having no features.
                    if (electricModel != null ? !Collections.unmodifiableList(electricModel.features).isEmpty() : false) {
                        res.add(new DisclaimerItem(com.zenbetor.vicare.R.string.photovoltaic_details_production_includes_thirdparty_inverter,
                                null));
                    }
                }
            }
        }
        // Details are shown before the exception states are built, so the list appears even if
        // that step fails.
        view.showDetails(res);
        ListBuilder exceptionStates = buildExceptionStates(model, limitationProvider);
        boolean hasExceptionStates = !exceptionStates.isEmpty();
        ExceptionStateData firstState = (ExceptionStateData) kotlin.collections.CollectionsKt.firstOrNull(exceptionStates);
        // The banner gets the title of the first entry, the formatted count of all entries and a
        // visible flag. When there are no entries, the title is null and the flag is false.
        view.showErrorMessage(firstState != null ? Integer.valueOf(firstState.getTitleRes()) : null, this.moreCountFormatter.formatMoreCount(exceptionStates.getSize()), hasExceptionStates);
    }

    /**
     * Does nothing unless the installation model and its photovoltaic feature both exist.
     */
    @Override
    public final void onExceptionStateClicked() {
        GatewayModel installationModel = getInstallationModel();
        if (installationModel != null) {
            PhotovoltaicFeatureModel photovoltaicFeatureModel = ((InstallationGatewayModel) installationModel).photovoltaic;
            if (photovoltaicFeatureModel != null) {
                GatewayModel installationModel2 = getInstallationModel();
                GatewayInfo gatewayInfo;
                LimitationSource gatewayLimitations;
                // Limitations come from gatewayInfo. Without it they are null, and the sheet lists
                // only exception states.
                if (installationModel2 != null && (gatewayInfo = ((InstallationGatewayModel) installationModel2).gatewayInfo) != null) {
                    gatewayLimitations = gatewayInfo.limitations;
                } else {
                    gatewayLimitations = null;
                }
                PhotovoltaicModel.Status currentStatus = photovoltaicFeatureModel.getStatus();
                int stateIconRes = currentStatus != null ? ExceptionStateResolver.getStateIconRes(currentStatus) : 0;
                PhotovoltaicModel.Status status = photovoltaicFeatureModel.status;
                // The sheet header pairs the status icon, 0 with no status, with the status text,
                // or the common unknown text when there is no status.
                int statusTextRes = status != null ? ExceptionStateResolver.getStatusTextRes(status) : com.zenbetor.vicare.R.string.common_unknown;
                ExceptionStateData dataModel = new ExceptionStateData(stateIconRes, statusTextRes, null);
                // Uses the same ordering as the screen banner, so feed-in limitation entries lead
                // the sheet's list.
                ListBuilder exceptionStates = buildExceptionStates(photovoltaicFeatureModel, gatewayLimitations);
                ExceptionStateBottomSheetParams params = new ExceptionStateBottomSheetParams(null, null, dataModel, exceptionStates, null, kotlin.collections.CollectionsKt.emptyList());
                this.view.showExceptionState(params);
            }
        }
    }
}
