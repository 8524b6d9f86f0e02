/*
 * Bundles fifteen one-argument callbacks for different view models, presenters, fragments and
 * managers into one Function1. $caseIndex picks the branch, and this$0 holds the owner object that
 * the branch casts to. Several branches update screen state: they read the owner's current view
 * state, copy it with one or a few fields changed and push the copy into its stateProcessor while
 * synchronized on the owner. The other branches forward to navigators or presenters, log errors,
 * store a value, or return Rx streams or booleans. If this$0 or the argument has the wrong type
 * for the chosen index, the branch fails with ClassCastException.
 */
package unnamed;

import io.reactivex.Single;

import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentationViewModel;
import com.zenbetor.vicare.screen.monetization.dynamicassistant.savingsactivation.SavingsActivationViewModel;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.ProPlanDataSource;
import com.zenbetor.vicare.screen.monetization.purchasepackage.PurchasePackage;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.PowerLimitationSystemIdentification;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.systemidentification.SystemIdentificationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.entry.TariffEntryViewModel;
import com.zenbetor.viconnect.logic.analysis.tile.TileManagerDependencies;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.model.VehicleChargingStationModel;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.roomcontrol.impl.SrcCommissioningManagerImpl;
import com.zenbetor.viconnect.logic.user.value.UserRole;

import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ViewModelActionHandler2 implements Function1 {
    /**
     * Branch selector. Values 0 to 13 each have their own case, and every other value runs the
     * default ZigbeeDisplayOrientationFragment branch.
     */
    public final int $caseIndex;
    /**
     * Owner object whose type depends on $caseIndex; each branch casts it before use.
     */
    public final Object this$0;

    public ViewModelActionHandler2(Object obj, int i) {
        this.$caseIndex = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.$caseIndex) {
            case 0: {
                PackageDetailsViewModel packageDetailsViewModel = (PackageDetailsViewModel) this.this$0;
                MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) arg;
                // getClass acts as a null check, throwing NullPointerException before navigation
                // if params is null; the same pattern recurs in later branches.
                params.getClass();
                MonetizationFeatureNavigator monetizationFeatureNavigator = packageDetailsViewModel.featureNavigator;
                monetizationFeatureNavigator.getClass();
                // The params are forwarded unchanged to the navigator's screen.
                monetizationFeatureNavigator.screen.openFeatureDetails(params);
                return Unit.INSTANCE;
            }
            case 1: {
                PowerLimitationConnectionPresenter powerLimitationConnectionPresenter = (PowerLimitationConnectionPresenter) this.this$0;
                EebusServiceType eebusProtocolType = powerLimitationConnectionPresenter.serviceType;
                String str;
                // Chooses the screen title from the service type. Energy management uses the
                // navigation title, inverter and heat pump use their labels, and unknown uses the
                // default title. Any other value is reported and returns null without touching
                // state.
                switch (eebusProtocolType) {
                    case ENERGY_MANAGEMENT:
                        str = powerLimitationConnectionPresenter.navigation.title;
                        break;
                    case INVERTER:
                        str = powerLimitationConnectionPresenter.labels.inverterLabel();
                        break;
                    case HEAT_PUMP:
                        str = powerLimitationConnectionPresenter.labels.heatPumpLabel();
                        break;
                    case UNKNOWN:
                        str = powerLimitationConnectionPresenter.navigation.defaultTitle;
                        break;
                    default:
                        ErrorReporter.reportUnmatchedBranch();
                        return null;
                }
                // If the chosen source gives a null title, navigation.defaultTitle is used
                // instead.
                if (str == null) {
                    str = powerLimitationConnectionPresenter.navigation.defaultTitle;
                }
                // The read of getViewState and the onNext happen under the presenter's lock, so
                // other code synchronized on the presenter cannot run between them. Only the title
                // changes; component2 is kept.
                synchronized (powerLimitationConnectionPresenter) {
                    powerLimitationConnectionPresenter.stateProcessor.onNext(((PowerLimitationConnection.ViewState) powerLimitationConnectionPresenter.getViewState()).copy(str, ((PowerLimitationConnection.ViewState) powerLimitationConnectionPresenter.getViewState()).component2()));
                }
                // Only energy management screens build a controlled device list. For other service
                // types that field is left as it was.
                if (powerLimitationConnectionPresenter.serviceType == EebusServiceType.ENERGY_MANAGEMENT) {
                    // Labels are collected in a fixed order: heat pump, dry contact, inverter,
                    // then charging stations.
                    ListBuilder builder = ListBuilders.newListBuilder();
                    if (powerLimitationConnectionPresenter.dataSource.hasHeatPump()) {
                        builder.add(powerLimitationConnectionPresenter.labels.heatPumpLabel());
                    }
                    if (powerLimitationConnectionPresenter.dataSource.hasDryContact()) {
                        // The dry contact label needs both a gateway and its primaryConsolidator;
                        // if either is null, no entry is added.
                        GatewayModel gatewayModel = powerLimitationConnectionPresenter.installationModelManager.getGateway();
                        if (gatewayModel != null) {
                            DryContactFeature dryContactFeature = ((InstallationGatewayModel) gatewayModel).primaryConsolidator;
                            if (dryContactFeature != null) {
                                builder.add(powerLimitationConnectionPresenter.labels.dryContactLabel(dryContactFeature));
                            }
                        }
                    }
                    if (powerLimitationConnectionPresenter.dataSource.hasInverter() || powerLimitationConnectionPresenter.dataSource.hasHybridInverter()) {
                        // Hybrid inverters share the plain inverter label, and a site with both
                        // kinds still gets a single inverter entry.
                        builder.add(powerLimitationConnectionPresenter.labels.inverterLabel());
                    }
                    // Charging stations are sorted with SortComparator(2) before labelling, so
                    // their order comes from that comparator rather than from the data source.
                    for (Object station : (Iterable) kotlin.collections.CollectionsKt.sortedWith((Iterable) powerLimitationConnectionPresenter.dataSource.getChargingStations(), new SortComparator(2))) {
                        VehicleChargingStationModel stationModel = (VehicleChargingStationModel) station;
                        builder.add(powerLimitationConnectionPresenter.labels.chargingStationLabel(stationModel));
                    }
                    // filterNotNull drops any label that came back null. For example, a heat pump
                    // with a null label plus an inverter yields one item.
                    ArrayList optionLabels = (ArrayList) kotlin.collections.CollectionsKt.filterNotNull(builder.build());
                    // The size of optionLabels, with 10 as the fallback, only sets the initial
                    // capacity of the new list.
                    ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(optionLabels, 10));
                    for (String option : (ArrayList<String>) optionLabels) {
                        arrayList.add(new PowerLimitationConnection.ControlledDeviceItem(option));
                    }
                    synchronized (powerLimitationConnectionPresenter) {
                        // A second state push keeps the title just set, through component1, and
                        // replaces only the controlled device list.
                        powerLimitationConnectionPresenter.stateProcessor.onNext(((PowerLimitationConnection.ViewState) powerLimitationConnectionPresenter.getViewState()).copy(((PowerLimitationConnection.ViewState) powerLimitationConnectionPresenter.getViewState()).component1(), arrayList));
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SystemIdentificationViewModel systemIdentificationViewModel = (SystemIdentificationViewModel) this.this$0;
                // The QR code bytes replace the seventh view state field and the eighth field is
                // set to false; every other field is copied from the current state.
                byte[] qrCodeBitmap = (byte[]) arg;
                qrCodeBitmap.getClass();
                synchronized (systemIdentificationViewModel) {
                    systemIdentificationViewModel.stateProcessor.onNext(((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).copy(((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component1(), ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component2(), ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component3(), ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component4(), ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component5(), ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component6(), qrCodeBitmap, false, ((PowerLimitationSystemIdentification.ViewState) ((PowerLimitationSystemIdentification.ViewState) systemIdentificationViewModel.getViewState())).component9()));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ProPlanDataSource proPlanDataSource = (ProPlanDataSource) this.this$0;
                Pair dataSourceData = (Pair) arg;
                dataSourceData.getClass();
                // The first pair value must be non-null and is used as the plan; the second value
                // is the list of data sections.
                Object obj = dataSourceData.getFirst();
                obj.getClass();
                PlanViewModel planData = (PlanViewModel) obj;
                List sections = (List) dataSourceData.getSecond();
                boolean hasMessageCard = false;
                Iterable $this$any$iv = (Iterable) sections;
                // Each scan is skipped for an empty collection and stops at the first match.
                if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
                    Iterator messageIterator = $this$any$iv.iterator();
                    while (messageIterator.hasNext()) {
                        PackageDetails.DataSection packageDetails$DataSection = (PackageDetails.DataSection) messageIterator.next();
                        if (packageDetails$DataSection instanceof PackageDetails.DataSection.MessageCard) {
                            hasMessageCard = true;
                            break;
                        }
                    }
                }
                // The section count starts at 1 and gains one if any MessageCard is present and
                // one if any TopColoredLabel is present. Both present gives 3, only a label gives
                // 2, and neither, or an empty list, gives 1.
                int totalSections = hasMessageCard ? 2 : 1;
                boolean hasTopColoredLabel = false;
                Iterable $this$any$iv2 = (Iterable) sections;
                if (!($this$any$iv2 instanceof Collection) || !((Collection) $this$any$iv2).isEmpty()) {
                    Iterator labelIterator = $this$any$iv2.iterator();
                    while (labelIterator.hasNext()) {
                        PackageDetails.DataSection packageDetails$DataSection2 = (PackageDetails.DataSection) labelIterator.next();
                        if (packageDetails$DataSection2 instanceof PackageDetails.DataSection.TopColoredLabel) {
                            hasTopColoredLabel = true;
                            break;
                        }
                    }
                }
                int numberOfSections = hasTopColoredLabel ? totalSections + 1 : totalSections;
                PackageDetailsSections packageDetailsSections = PackageDetailsSections.INSTANCE;
                SingleSources singleSources = proPlanDataSource.pricingHelper;
                InstallationModelManager installationModelManager = proPlanDataSource.installationModelManager;
                packageDetailsSections.getClass();
                // The pricing helper, installation manager, plan, sections and computed count are
                // passed on, and the result is this callback's return value.
                return PackageDetailsSections.buildInstallationMaybe(singleSources, installationModelManager, planData, sections, numberOfSections);
            }
            case 4: {
                PurchasePackageViewModel purchaseViewModel = (PurchasePackageViewModel) this.this$0;
                // The purchase_started event is tracked first. Then the second screen state field
                // is set to true, and the other twelve are copied unchanged.
                purchaseViewModel.trackPurchaseEvent("purchase_started");
                synchronized (purchaseViewModel) {
                    BehaviorProcessor<PurchasePackage.ScreenState> behaviorProcessor = purchaseViewModel.stateProcessor;
                    PurchasePackage.ScreenState viewState = purchaseViewModel.getViewState();
                    behaviorProcessor.onNext(((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).copy(((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component1(), true, ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component3(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component4(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component5(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component6(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component7(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component8(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component9(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component10(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component11(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component12(), ((PurchasePackage.ScreenState) purchaseViewModel.getViewState()).component13()));
                }
                return Unit.INSTANCE;
            }
            case 5: {
                SavingsActivationViewModel savingsViewModel = (SavingsActivationViewModel) this.this$0;
                Pair rolePair = (Pair) arg;
                rolePair.getClass();
                // Returns true only for the Owner role with XOtaUpdateFlag enabled; because &&
                // short-circuits, the flag is not checked for other roles.
                return (UserRole) rolePair.getSecond() == UserRole.Owner && savingsViewModel.featureAccess.isEnabled(FeatureFlag.XOtaUpdateFlag.INSTANCE);
            }
            case 6: {
                TileManagerDependencies dependencies = (TileManagerDependencies) this.this$0;
                GatewayModel gateway = (GatewayModel) arg;
                // The gateway is only null-checked. Each call issues a fresh
                // getMonetizationState(true) request, converted to an Observable.
                gateway.getClass();
                MonetizationManager monetization = dependencies.monetization;
                return monetization.getMonetizationState(true).toObservable();
            }
            case 7: {
                SelectDeviceViewModel selectDeviceViewModel = (SelectDeviceViewModel) this.this$0;
                Throwable throwable = (Throwable) arg;
                // The error is both logged and passed to preferences.reportError. Nothing is
                // rethrown, so the callback completes normally.
                selectDeviceViewModel.log.error("onSrcClicked unexpected error", throwable);
                selectDeviceViewModel.preferences.reportError(throwable);
                return Unit.INSTANCE;
            }
            case 8: {
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.this$0;
                Optional optional = (Optional) arg;
                // An empty Optional becomes null, which clears the progress.
                PotentialSettings potentialSettings = (PotentialSettings) optional.orElse(null);
                synchronized (settingsViewModel) {
                    // Inside the lock, the state is read once into viewState, and all three copy
                    // arguments come from that single snapshot.
                    BehaviorProcessor behaviorProcessor = settingsViewModel.stateProcessor;
                    Settings.ViewState viewState = (Settings.ViewState) settingsViewModel.getViewState();
                    Integer progress;
                    if (potentialSettings != null) {
                        // The banner progress is only shown while it is visible and not yet complete
                        if (!potentialSettings.bannerVisible || potentialSettings.progress >= 100) {
                            potentialSettings = null;
                        }
                        // Worked values: a visible banner at 40 gives progress 40, while progress
                        // 100 or a hidden banner gives null. Only the third state field changes.
                        progress = potentialSettings != null ? potentialSettings.progress : null;
                    } else {
                        progress = null;
                    }
                    behaviorProcessor.onNext(((Settings.ViewState) viewState).copy(((Settings.ViewState) viewState).component1(), ((Settings.ViewState) viewState).component2(), progress));
                }
                return Unit.INSTANCE;
            }
            case 9:
                // Marks the software updates agreement as accepted; the argument is not read.
                return markAgreementAccepted(arg);
            // Stores the device as the commissioning manager's current selection; a null argument
            // stores null.
            case 10:
                ((SrcCommissioningManagerImpl) this.this$0).selectedDevice = (Device) arg;
                return Unit.INSTANCE;
            case 11: {
                TariffEntryViewModel tariffViewModel = (TariffEntryViewModel) this.this$0;
                Resource resourceEvent = (Resource) arg;
                resourceEvent.getClass();
                Observable result;
                // A Success loads details for its list value, and the Single result is mapped
                // through SwitchedFunction case 14 wrapped in FunctionAdapter case 17. The
                // resulting Observable emits one item or an error.
                if (resourceEvent instanceof Resource.Success) {
                    Single detailsTask = tariffViewModel.entryNavigator.loadDetails((List) ((Resource.Success) resourceEvent).value);
                    SwitchedFunction mapper = new SwitchedFunction(resourceEvent, 14);
                    FunctionAdapter adapter = new FunctionAdapter(mapper, 17);
                    result = new io.reactivex.internal.operators.single.SingleMap<>(detailsTask, adapter).toObservable();
                } else {
                    // Loading is re-emitted with its own value, and any other resource type
                    // becomes a Failure carrying FeedInData.class.
                    result = resourceEvent instanceof Resource.Loading ? Observable.just(new Resource.Loading(((Resource.Loading) resourceEvent).value))
                            : Observable.just(new Resource.Failure(FeedInData.class));
                }
                return result;
            }
            case 12:
                // Replaces the document list in the technical documentation screen state.
                return updateDocumentList(arg);
            case 13: {
                VentilationLevelsViewModel ventilationViewModel = (VentilationLevelsViewModel) this.this$0;
                Throwable throwable = (Throwable) arg;
                ventilationViewModel.log.error("Saving minimum and maximum levels failed.", throwable);
                // The failure is logged before showLoadingState is called, and nothing is
                // rethrown.
                ventilationViewModel.showLoadingState();
                return Unit.INSTANCE;
            }
            default: {
                ZigbeeDisplayOrientationFragment zigbeeDisplayOrientationFragment = (ZigbeeDisplayOrientationFragment) this.this$0;
                ZigbeeDisplayOrientationItem item = (ZigbeeDisplayOrientationItem) arg;
                // After its null check, the selected orientation item is forwarded to the
                // fragment's presenter.
                item.getClass();
                ((ZigbeeOrientationPresenter) zigbeeDisplayOrientationFragment.getPresenter()).onOrientationSelected(item);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets the first agreement state field to true and copies the other three, under the view
     * model's lock like the other state updates.
     */
    private final Object markAgreementAccepted(Object agreeDisposable) {
        SoftwareUpdatesAgreementViewModel viewModel = (SoftwareUpdatesAgreementViewModel) this.this$0;
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) viewModel.getViewState())).copy(true, ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) viewModel.getViewState())).component2(), ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) viewModel.getViewState())).component3(), ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) viewModel.getViewState())).component4()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Replaces the first screen state field with the given list and copies the remaining seven.
     * The list is null-checked inside the lock, so a null list throws before any state is pushed.
     */
    private final Object updateDocumentList(Object documentDisposable) {
        TechnicalDocumentationViewModel viewModel = (TechnicalDocumentationViewModel) this.this$0;
        List documentTypes = (List) documentDisposable;
        synchronized (viewModel) {
            BehaviorProcessor behaviorProcessor = viewModel.stateProcessor;
            TechnicalDocumentation.ScreenState viewState = (TechnicalDocumentation.ScreenState) viewModel.getViewState();
            documentTypes.getClass();
            behaviorProcessor.onNext(((TechnicalDocumentation.ScreenState) viewState).copy(documentTypes, ((TechnicalDocumentation.ScreenState) viewState).component2(), ((TechnicalDocumentation.ScreenState) viewState).component3(), ((TechnicalDocumentation.ScreenState) viewState).component4(), ((TechnicalDocumentation.ScreenState) viewState).component5(), ((TechnicalDocumentation.ScreenState) viewState).component6(), ((TechnicalDocumentation.ScreenState) viewState).component7(), ((TechnicalDocumentation.ScreenState) viewState).component8()));
        }
        return Unit.INSTANCE;
    }
}
