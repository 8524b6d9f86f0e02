/*
 * Turns one input into one output for many unrelated stream and UI mappings, and the int given at
 * construction chooses the branch inside invoke. Most branches cast p0 to the expected type and
 * call getClass() on it, which throws NullPointerException on null and so acts as a null check; an
 * input of the wrong type fails with ClassCastException. Branches range from plain field reads to
 * building models from server responses (smart search answers, gateway update status), error
 * handling for RxJava chains and holiday notes for a gateway.
 */
package unnamed;

import android.util.Log;

import com.zenbetor.mvi.IntArg;
import com.zenbetor.platform.api.everest.monetization.MonetizationException;
import com.zenbetor.platform.api.everest.protocol.gateway.EverestGatewayUpdateDetails;
import com.zenbetor.platform.api.everest.protocol.smartsearch.EverestSmartSearchResultCategory;
import com.zenbetor.platform.api.everest.tarrifs.FeedInTariffNotPresentException;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationPlanBuildingException;
import com.zenbetor.vicare.screen.monetization.utils.SavingsAssistantManager;
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.details.changename.LeakageSensorChangeNameFragment;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewAnalysisProperty;
import com.zenbetor.viconnect.logic.analysis.tile.AnalysisTilesManagerImpl;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateDetails;
import com.zenbetor.viconnect.logic.firmwareupdate.value.GatewayUpdateStatus;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.holiday.HolidaySettingsModel;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.installation.value.Unit;
import com.zenbetor.viconnect.logic.installation.value.device.Device;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;
import com.zenbetor.viconnect.logic.smartsearch.SmartSearchResultCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.disposables.Disposable;
import io.reactivex.Single;
import io.reactivex.Observable;

/**
 * Function bodies shared by several mapping lambdas, selected by {@link #classId}.
 */
public final class MappingFunction12 implements Function1 {
    /**
     * Branch selector fixed at construction: 0 to 28 have dedicated branches, and any other value
     * takes the toString fallback.
     */
    public final int classId;

    public MappingFunction12(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            // Reads the gateway info straight from the model, with no null check of its own.
            case 0:
                return ((GatewayModel) p0).getGatewayInfo();
            // Any non-null Throwable maps to the Unavailable tile result, so the error itself is
            // dropped.
            case 1:
                ((Throwable) p0).getClass();
                return AnalysisTilesManagerImpl.TileResult.Unavailable.INSTANCE;
            // Returns the view state's toString text.
            case 2:
                PresenterViewState state = (PresenterViewState) p0;
                state.getClass();
                return state.toString();
            // Returns the preformatted electricityCost string of the balance sheet item.
            case 3:
                BalanceSheetItem balanceSheetItem = (BalanceSheetItem) p0;
                balanceSheetItem.getClass();
                return balanceSheetItem.electricityCost;
            // Ignores the Float value and always returns the same drawable resource id.
            case 4:
                Float totalValue = (Float) p0;
                Map<DomainAnalysisProperty, Integer> map = EnergyConsumptionSection.otherPropertyOrder;
                return Integer.valueOf(com.zenbetor.vicare.R.drawable.ic_other_device);
            // Maps true to 64 and false to 39; a null Boolean throws.
            case 5:
                Boolean isAvailable3 = (Boolean) p0;
                isAvailable3.getClass();
                return isAvailable3.booleanValue() ? 64 : 39;
            // Returns true only when the configured adaptive-mode value is exactly YesNo.Yes, and
            // false for any other value.
            case 6:
                AquagyAdaptiveModeFeatureProfile it = (AquagyAdaptiveModeFeatureProfile) p0;
                it.getClass();
                FeatureProperties.Entry adaptiveMode = it.configuration.adaptiveMode;
                KProperty<Object> property = PropertyTables.delegatedProperties[75];
                adaptiveMode.getClass();
                property.getClass();
                return Boolean.valueOf((YesNo) adaptiveMode.value == YesNo.Yes);
            // Logs under the DynamicAssistantHeaderFactory tag and returns Unit, so the error goes
            // no further from here.
            case 7:
                Log.e("DynamicAssistantHeaderFactory", "Error creating header model", (Throwable) p0);
                return kotlin.Unit.INSTANCE;
            // Builds a SmartSearchAnswer. The question is copied, and the summary and each
            // result's snippet pass through TextLinkifier.linkify. Each raw result becomes a
            // SmartSearchResult in the same order, and the target list is presized from the source
            // collection's size.
            case 8:
                EverestSmartSearchAnswer searchRaw = (EverestSmartSearchAnswer) p0;
                searchRaw.getClass();
                String question = searchRaw.question;
                String summary = TextLinkifier.linkify(searchRaw.summary);
                Iterable iterable = (Iterable) searchRaw.results;
                int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                List results = new ArrayList(capacity);
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    SmartSearchResultCategory clusteringTag;
                    EverestSmartSearchResult result = (EverestSmartSearchResult) iterator.next();
                    result.getClass();
                    int index = result.index;
                    String title = result.title;
                    String host = result.displayLink;
                    String htmlTitle = result.htmlTitle;
                    String url = result.link;
                    EverestSmartSearchResultCategory tag = result.clusteringTag;
                    // Collapses server categories into app categories. ProductOverview and
                    // ProductDetails become Products; Homepage, NewsDetails and NewsOverview
                    // become News; ArticleDetails and ContentPage become Articles; Downloads and
                    // ViBooksPdfs become Downloads. Any tag not listed becomes Other, and a null
                    // tag throws NullPointerException at this switch.
                    switch (tag) {
                        case ProductOverview:
                        case ProductDetails:
                            clusteringTag = SmartSearchResultCategory.Products;
                            break;
                        case Homepage:
                        case NewsDetails:
                        case NewsOverview:
                            clusteringTag = SmartSearchResultCategory.News;
                            break;
                        case ArticleDetails:
                        case ContentPage:
                            clusteringTag = SmartSearchResultCategory.Articles;
                            break;
                        case ReferenceDetails:
                            clusteringTag = SmartSearchResultCategory.References;
                            break;
                        case Downloads:
                        case ViBooksPdfs:
                            clusteringTag = SmartSearchResultCategory.Downloads;
                            break;
                        case Community:
                            clusteringTag = SmartSearchResultCategory.Community;
                            break;
                        default:
                            clusteringTag = SmartSearchResultCategory.Other;
                            break;
                    }
                    SmartSearchResultCategory clusteringTag2 = clusteringTag;
                    String previewImageUrl = result.previewImageUrl;
                    String snippet = TextLinkifier.linkify(result.snippet);
                    results.add(new SmartSearchResult(index, title, host, htmlTitle, url, clusteringTag2, previewImageUrl, snippet));
                }
                return new SmartSearchAnswer(question, summary, results);
            // requireNonNull fails on a response without data, and isAvailable must also be
            // non-null. Missing update details still give a status, with null details.
            case 9:
                EverestGatewayUpdateStatus response = (EverestGatewayUpdateStatus) java.util.Objects.requireNonNull(((EverestData) p0).getData());
                Boolean isAvailable2 = response.isAvailable;
                isAvailable2.getClass();
                boolean isAvailable = isAvailable2.booleanValue();
                EverestGatewayUpdateDetails everestUpdateDetails = response.updateDetails;
                GatewayUpdateDetails updateDetails = null;
                if (everestUpdateDetails != null) {
                    String version = everestUpdateDetails.getVersion();
                    version.getClass();
                    EverestGatewayUpdateDetails.Status everestStatus = everestUpdateDetails.getStatus();
                    everestStatus.getClass();
                    GatewayUpdateDetails.Status status;
                    switch (everestStatus) {
                        case WaitingForApproval:
                            status = GatewayUpdateDetails.Status.WaitingForApproval;
                            break;
                        case ReadyToUpdate:
                            status = GatewayUpdateDetails.Status.ReadyToUpdate;
                            break;
                        case Queued:
                            status = GatewayUpdateDetails.Status.Queued;
                            break;
                        case Started:
                            status = GatewayUpdateDetails.Status.Started;
                            break;
                        case Downloading:
                            status = GatewayUpdateDetails.Status.Downloading;
                            break;
                        case Rebooting:
                            status = GatewayUpdateDetails.Status.Rebooting;
                            break;
                        case Failed:
                            status = GatewayUpdateDetails.Status.Failed;
                            break;
                        case Unknown:
                            status = GatewayUpdateDetails.Status.Unknown;
                            break;
                        // A server status with no mapping reports an error and makes the whole
                        // branch return null instead of a status.
                        default:
                            ErrorReporter.reportError();
                            return null;
                    }
                    // Progress is converted with intValue, so a fractional Double such as 42.7
                    // becomes 42; a null progress throws.
                    Number number = everestUpdateDetails.progress;
                    number.getClass();
                    updateDetails = new GatewayUpdateDetails(version, status, number.intValue());
                }
                return new GatewayUpdateStatus(isAvailable, updateDetails);
            // Treats a missing feed-in tariff as a Single of an empty list. Every other error is
            // wrapped with ErrorSupplier(it3, 1) into an s9c and returned.
            case 10:
                Throwable it3 = (Throwable) p0;
                it3.getClass();
                if (it3 instanceof FeedInTariffNotPresentException) {
                    return Single.just(EmptyList.INSTANCE);
                }
                return new s9c<>(new ErrorSupplier(it3, 1));
            // Delegates to MonetizationMapper.toMonetizationPlans after the null check.
            case 11:
                List monetizationPlans = (List) p0;
                monetizationPlans.getClass();
                return MonetizationMapper.toMonetizationPlans(monetizationPlans);
            // True only for Resource.Success; every other Resource subtype gives false.
            case 12:
                Resource resource = (Resource) p0;
                resource.getClass();
                return Boolean.valueOf(resource instanceof Resource.Success);
            // Places nothing and returns Unit.
            case 13:
                androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
                return kotlin.Unit.INSTANCE;
            // Returns the device id of the outdoor unit sensors.
            case 14:
                OutdoorUnitSensors sensors = (OutdoorUnitSensors) p0;
                sensors.getClass();
                return sensors.deviceId;
            // Returns an empty list for any non-null device.
            case 15:
                ((GeofencingDevice) p0).getClass();
                return EmptyList.INSTANCE;
            // Emits each list element as a separate Observable item in list order; case 25 does
            // the same.
            case 16:
                List list = (List) p0;
                list.getClass();
                return Observable.fromIterable((Iterable) list);
            // Collects into a HashSet, dropping duplicates, so [a, b, a] gives {a, b}; list order
            // is not kept.
            case 17:
                List list2 = (List) p0;
                list2.getClass();
                return kotlin.collections.CollectionsKt.toHashSet((Iterable) list2);
            // Only null-checks the string and returns Unit.
            case 18:
                ((String) p0).getClass();
                return kotlin.Unit.INSTANCE;
            // Produces at most one HolidayHomeSmartNote. It returns an empty list when there is no
            // provider, no current settings or the settings are inactive, and a one-element list
            // otherwise. The settings are cast to HolidaySettingsFeatureModel, so another
            // HolidaySettingsModel type throws ClassCastException.
            case 19:
                GatewayModel model = (GatewayModel) p0;
                model.getClass();
                HolidaySettingsProvider holidaySettingsProvider = model.getHolidaySettingsProvider();
                Pair pair;
                HolidaySettingsModel currentHolidaySettings = holidaySettingsProvider == null ? null : holidaySettingsProvider.getCurrentHolidaySettings();
                HolidaySettingsFeatureModel holidaySettingsFeatureModel = (HolidaySettingsFeatureModel) currentHolidaySettings;
                if (holidaySettingsFeatureModel != null) {
                    if (!holidaySettingsFeatureModel.active) {
                        holidaySettingsFeatureModel = null;
                    }
                    if (holidaySettingsFeatureModel != null) {
                        switch (holidaySettingsFeatureModel.holidayKind) {
                            // System holidays target only the InterfaceSystemQuickMode role, with
                            // no device group.
                            case System:
                                pair = new Pair(SingletonSets.singletonSet(DeviceRole.InterfaceSystemQuickMode), null);
                                break;
                            // Heating takes its roles from the heating feature (null when that
                            // feature is absent) and its group from DeviceFinder.findDeviceGroup.
                            case Heating:
                                FeatureSink heatingFeature = model.getHeatingFeature();
                                pair = new Pair(heatingFeature != null ? heatingFeature.deviceRoles : null, DeviceFinder.findDeviceGroup(model));
                                break;
                            // Ventilation takes roles and group from the ventilation device. When
                            // no group is found, the second value is replaced with
                            // DeviceGroup.Unknown, so on this path the note never gets a null
                            // group.
                            case Ventilation:
                                VentilationFeature ventilationFeature = model.getVentilationFeature();
                                Device ventilationDevice = ventilationFeature == null ? null : ventilationFeature.device;
                                Set<DeviceRole> deviceRoles = ventilationDevice == null ? null : ventilationDevice.roles();
                                List<DeviceGroup> list3 = DeviceFinder.knownGroups;
                                VentilationFeature ventilationFeature2 = model.getVentilationFeature();
                                Device device2 = null;
                                if (ventilationFeature2 != null) {
                                    device2 = ventilationFeature2.device;
                                }
                                pair = new Pair(deviceRoles, device2 != null ? device2.group() : null);
                                if (pair.getSecond() == null) {
                                    pair = new Pair(pair.getFirst(), DeviceGroup.Unknown);
                                }
                                break;
                            // An unhandled holiday kind reports an error and returns null rather
                            // than a list.
                            default:
                                ErrorReporter.reportError();
                                return null;
                        }
                        return ListBuilders.singletonList(new HolidayHomeSmartNote(currentHolidaySettings, (Set) pair.getFirst(), (DeviceGroup) pair.getSecond()));
                    }
                }
                return EmptyList.INSTANCE;
            // Ignores the Disposable, writes one debug line and returns Unit.
            case 20:
                Disposable disposable = (Disposable) p0;
                IamAuthManager.logger2.debug("Web login intent started creating");
                return kotlin.Unit.INSTANCE;
            // Unwraps the value of the int argument.
            case 21:
                IntArg it4 = (IntArg) p0;
                LeakageSensorChangeNameFragment.Companion companion = LeakageSensorChangeNameFragment.Companion;
                it4.getClass();
                return it4.getValue();
            // Ignores the node and returns Unit.
            case 22:
                XmlNode xmlNode = (XmlNode) p0;
                return kotlin.Unit.INSTANCE;
            // Returns the revision id of the legal document.
            case 23:
                LegalDocument it5 = (LegalDocument) p0;
                it5.getClass();
                return it5.getRevisionId();
            // Returns the time the installation was registered.
            case 24:
                Installation installation = (Installation) p0;
                installation.getClass();
                return installation.getRegisteredAt();
            case 25:
                List p02 = (List) p0;
                p02.getClass();
                return Observable.fromIterable((Iterable) p02);
            case 26:
                String str = (String) p0;
                str.getClass();
                return new androidx.compose.ui.text.s(str);
            // Logs once, including the MonetizationException error detail when available. It then
            // returns a failed Single wrapping the original throwable in
            // CouldNotFetchPlansException, so subscribers receive that typed error.
            case 27:
                Throwable th = (Throwable) p0;
                TaggedLogger taggedLogger = SavingsAssistantManager.LOG;
                th.getClass();
                MonetizationException monetizationException = th instanceof MonetizationException ? (MonetizationException) th : null;
                if (monetizationException != null) {
                    taggedLogger.error("Couldn't fetch plans because of " + monetizationException.getError(), (Throwable) monetizationException);
                } else {
                    taggedLogger.error("Couldn't fetch plans", th);
                }
                return Single.error(new MonetizationPlanBuildingException.CouldNotFetchPlansException(th));
            // Reads total savings from the data set summary, giving null when there is no summary.
            // The unit becomes null when the property's unit for this set is Unit.Empty.
            case 28:
                AnalysisDataSet dataSet = (AnalysisDataSet) p0;
                dataSet.getClass();
                SavingsOverviewAnalysisProperty savingsOverviewAnalysisProperty = SavingsOverviewAnalysisProperty.SavingsOverviewTotalSavings;
                savingsOverviewAnalysisProperty.getClass();
                AnalysisData summary2 = dataSet.getSummary();
                Float savingsOverviewTotalSavings = summary2 == null ? null : summary2.getValue(savingsOverviewAnalysisProperty);
                Unit unit = savingsOverviewAnalysisProperty.getUnitForSet(dataSet);
                Unit savingsUnit = unit != Unit.Empty ? unit : null;
                return new SavingsOverviewTotalData(savingsUnit, savingsOverviewTotalSavings);
            // Fallback for any selector outside 0 to 28: null becomes "" and anything else its
            // toString().
            default:
                Object obj = p0;
                return obj != null ? obj.toString() : "";
        }
    }
}
