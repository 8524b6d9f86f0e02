/*
 * Routes one Function1 call to one of thirty behaviours, chosen by an integer fixed at
 * construction, and treats the stored target as the owner for that behaviour. Each branch casts
 * the target and the argument to the types it expects. It then works against the owner, for
 * example by pushing a new view state, starting an Rx chain, copying values or searching a list.
 * It returns either Unit or a computed result. Locals declared before the switch give the branches
 * shared defaults. Target and variant never change after construction, so one instance always
 * takes the same branch.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsModifierNode;
import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.core.MutablePreferences;

import com.google.firebase.datastorage.JavaDataStorage;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.Environment;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsPresenter;
import com.zenbetor.vicare.screen.analysis.comparison.AdvancedReportsComparisonPresenter;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsViewModel;
import com.zenbetor.vicare.screen.consumption.ConsumptionPresenter;
import com.zenbetor.vicare.screen.dashboard.tile.DashboardTileRegistry;
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.energy.battery.cascade.BatteryCascade;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.roomsettings.ecowatt.nextdays.NextDaysPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModeList;
import com.zenbetor.vicare.screen.settings.subscreen.comfortensuringmodelist.ComfortEnsuringModePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationSettingsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.GeofencingPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.circuit.circuitlist.GeofencingAssistantCircuitListPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.ventilationunit.AssignVentilationUnit;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.analytics.AnalyticsManager;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice;
import com.zenbetor.viconnect.logic.heatingcontractor.impl.HeatingContractorManagerImpl;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.Gateway;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote;
import com.zenbetor.viconnect.logic.status.BackendStatusManager;

import io.reactivex.internal.operators.mixed.SingleFlatMapObservable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * Each instance is bound to a single branch of invoke. A variant outside 0 to 28 falls through to
 * the list search in the default branch.
 */
public final class ActionDispatcher3 implements Function1 {
    /**
     * Selects the switch branch in invoke. It is final, so the branch cannot change between calls.
     */
    public final int variant;
    /**
     * Owner for the selected branch. Its runtime type must match the cast in that branch, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ActionDispatcher3(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    /**
     * The getClass() calls on arguments below are used only for their side effect: they throw
     * NullPointerException when the value is null, so a null argument fails at that point instead
     * of further in.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int currentVariant = variant;
        // Shared defaults: found stays null unless a branch assigns it, matches stays true, and
        // index is where the default branch's search starts.
        Session activeSession = null;
        String gatewaySerial = null;
        Object found = null;
        boolean matches = true;
        int index = 0;
        Object owner = target;
        switch (currentVariant) {
            case 0:
                AdvancedReportsComparisonPresenter comparisonPresenter = (AdvancedReportsComparisonPresenter) owner;
                ComparisonSelection selection = (ComparisonSelection) arg;
                selection.getClass();
                // Wraps the presenter and the incoming selection in a comparison task and passes
                // it to runWithSelections.
                comparisonPresenter.runWithSelections(new ComparisonTask(0, comparisonPresenter, selection));
                return Unit.INSTANCE;
            case 1:
                AdvancedReportsPresenter reportsPresenter = (AdvancedReportsPresenter) owner;
                RangeTimeFrame frame = (RangeTimeFrame) arg;
                frame.getClass();
                // Shows the new frame's start and end as text, each formatted in the frame's own
                // time zone. It then registers a reports task through
                // awaitTimeFrameAndConstraints.
                reportsPresenter.view.showRange(DateFormats.formatDate(frame.getTimeZone(), frame.getStart(), 3), DateFormats.formatDate(frame.getTimeZone(), frame.getEnd(), 3));
                reportsPresenter.awaitTimeFrameAndConstraints(new ReportsTask(reportsPresenter, 0));
                return Unit.INSTANCE;
            case 2:
                AnalysisHistoryPresenter analysisHistoryPresenter = (AnalysisHistoryPresenter) owner;
                AnalysisRequests.PackageRequest packageRequest = (AnalysisRequests.PackageRequest) arg;
                packageRequest.getClass();
                // Returns whatever the data source gives for this package. The second request is
                // built from the history state's time frame as it is at call time, so a later
                // change to the frame affects only later calls.
                return analysisHistoryPresenter.dataSource.load(packageRequest, analysisHistoryPresenter.createRequest(analysisHistoryPresenter.historyState.timeFrame));
            case 3:
                AnalyticsManager analyticsManager = (AnalyticsManager) owner;
                InstallationModelManager installationModelManager = (InstallationModelManager) arg;
                installationModelManager.getClass();
                // Registers the analytics manager's installation listener on each model manager
                // passed in.
                installationModelManager.addListener(analyticsManager.installationListener);
                return Unit.INSTANCE;
            case 4:
                BackendStatusManager backendStatusManager = (BackendStatusManager) owner;
                ((Unit) arg).getClass();
                // The Unit argument only triggers this branch. A null session, a demo session or
                // an environment that does not resolve all fall back to Production. Only a
                // non-demo session whose environment resolves uses that environment. Example: a
                // demo session always queries Production.
                Session session = backendStatusManager.session;
                Environment environment;
                if (session != null) {
                    if (!session.isDemoSession()) {
                        activeSession = session;
                        found = activeSession;
                    }
                    if (found != null) {
                        Environment.Companion.getClass();
                        environment = Environment.EnvironmentResolver.resolveEnvironment(activeSession);
                        if (environment == null) {
                            environment = Environment.Production;
                        }
                    } else {
                        environment = Environment.Production;
                    }
                } else {
                    environment = Environment.Production;
                }
                // Returns the status request for the chosen environment, built through the API's
                // per-environment accessor.
                return backendStatusManager.backendStatusApi.forEnvironment(environment).fetchStatus();
            case 5:
                StateViewModel ventilationModel = (AssignVentilationUnitViewModel) owner;
                TriggerEvent ventilationEvent = (TriggerEvent) arg;
                // Holding the view model's lock keeps the repeated getViewState reads and the
                // emission on one consistent state. The new state copies the current one with the
                // first component set to true and the fourth cleared; all other components are
                // carried over. The event's content is not read.
                synchronized (ventilationModel) {
                    ventilationModel.stateProcessor.onNext(((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).copy(true, ((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).component2(), ((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).component3(), null, ((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).component5(), ((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).component6(), ((AssignVentilationUnit.ViewState) ((AssignVentilationUnit.ViewState) ventilationModel.getViewState())).component7()));
                }
                return Unit.INSTANCE;
            case 6:
                MutableValue valueState = (MutableValue) owner;
                ToggleOptions.Choice choice = (ToggleOptions.Choice) arg;
                // Stores choice.on when the choice is enabled, otherwise choice.off.
                valueState.setValue(choice.enabled ? choice.on : choice.off);
                return Unit.INSTANCE;
            case 7:
                BatteryCascade.Listener cascadeListener = (BatteryCascade.Listener) owner;
                BatteryCascade.DeviceRow deviceRow = (BatteryCascade.DeviceRow) arg;
                deviceRow.getClass();
                // Passes only the row id to the listener, not the row itself.
                cascadeListener.onDeviceSelected(deviceRow.id);
                return Unit.INSTANCE;
            case 8:
                StateViewModel comfortEnsuringModePresenter = (ComfortEnsuringModePresenter) owner;
                Throwable comfortError = (Throwable) arg;
                // Uses the same locked copy pattern as the ventilation branch. The error only
                // triggers it, and the new state differs from the current one only in its first
                // component, which is now false.
                synchronized (comfortEnsuringModePresenter) {
                    comfortEnsuringModePresenter.stateProcessor.onNext(((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).copy(false, ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).component2(), ((ComfortEnsuringModeList.ScreenState) ((ComfortEnsuringModeList.ScreenState) comfortEnsuringModePresenter.getViewState())).component3()));
                }
                return Unit.INSTANCE;
            case 9:
                MonetizationNavigator navigator = (MonetizationNavigator) owner;
                MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams featureDetailsParams = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) arg;
                featureDetailsParams.getClass();
                // Null-checks the navigator, then asks its screen to open feature details with the
                // given parameters.
                navigator.getClass();
                navigator.screen.openFeatureDetails(featureDetailsParams);
                return Unit.INSTANCE;
            case 10:
                ConsumptionPresenter consumptionPresenter = (ConsumptionPresenter) owner;
                ConsumptionQuery query = (ConsumptionQuery) arg;
                query.getClass();
                // Returns what the presenter's data provider loads for the query's period. No
                // other query field is used.
                return consumptionPresenter.dataProvider.load(query.period);
            case 11:
                Set tileTypes = (Set) owner;
                DashboardTile tile = (DashboardTile) arg;
                tile.getClass();
                // Returns Boolean true when the tile's runtime class is in the owner set or in the
                // registry's fixed tiles, and false otherwise. Matching goes by exact class
                // equality, so a subclass of a listed tile class does not match.
                return !tileTypes.contains(tile.getClass())
                        && !kotlin.collections.CollectionsKt.contains((Iterable) DashboardTileRegistry.fixedTiles,
                        tile.getClass()) ? false : matches;
            case 12:
                GatewayModel gatewayModel = (GatewayModel) owner;
                int circuitIndex = (Integer) arg;
                // Returns the circuit at the given index, or null (found is still null here) when
                // there is no gateway model. The Integer argument is unboxed on assignment, so a
                // null index throws.
                return gatewayModel != null ? gatewayModel.getCircuit(circuitIndex) : found;
            case 13:
                Function2 onDrag = (Function2) owner;
                DragChange change = (DragChange) arg;
                // Computes the change's position delta as a packed offset. The callback receives
                // the change and that delta before the change is consumed, so the callback still
                // sees it unconsumed.
                long delta = DragChanges.positionChange(change, false);
                onDrag.invoke(change, new PackedOffset(delta));
                change.consume();
                return Unit.INSTANCE;
            case 14:
                StateViewModel insightsModel = (DynamicAssistantInsightsViewModel) owner;
                Throwable insightsError = (Throwable) arg;
                insightsError.getClass();
                // Only logs the error. The view model's state is not changed.
                insightsModel.log.error("Error while observing detailed analysis support", insightsError);
                return Unit.INSTANCE;
            case 15:
                AbstractScreenPresenter nextDaysPresenter = (NextDaysPresenter) owner;
                TriggerEvent nextDaysEvent = (TriggerEvent) arg;
                ((NextDaysView) nextDaysPresenter.view).setAdviceSeen(true);
                return Unit.INSTANCE;
            case 16:
                ErrorHandling.Mapping errorMapping = (ErrorHandling.Mapping) owner;
                Throwable failure = (Throwable) arg;
                failure.getClass();
                // Turns every failure into a failing Single that carries the mapped error, so
                // subscribers see the mapped throwable instead of the original.
                return Single.error(errorMapping.mapper.map(failure));
            case 17:
                RangeSelection rangeSelection = (RangeSelection) owner;
                RangeSource rangeSource = (RangeSource) arg;
                rangeSource.getClass();
                // Copies the source's four bounds into the selection as given, without comparing
                // them with each other.
                rangeSelection.rangeEnd = rangeSource.getRangeEnd();
                rangeSelection.rangeStart = rangeSource.getRangeStart();
                rangeSelection.minDate = rangeSource.getMinDate();
                rangeSelection.maxDate = rangeSource.getMaxDate();
                return Unit.INSTANCE;
            case 18:
                ((RangeSelectionHolder) owner).selection = ((SelectionSource) arg).toSelection();
                return Unit.INSTANCE;
            case 19:
                SmartNoteFilter noteFilter = (SmartNoteFilter) owner;
                List notes = (List) arg;
                notes.getClass();
                // Returns what the filter keeps from the notes for the maintenance-needed type at
                // default priority.
                return noteFilter.filter(notes, BackendSmartNote.SmartNoteType.MaintenanceNeeded, NotePriority.DEFAULT);
            case 20:
                PackageLoader packageLoader = (PackageLoader) owner;
                AnalysisRequests.PackageRequest loadRequest = (AnalysisRequests.PackageRequest) arg;
                loadRequest.getClass();
                // Only the request's package id reaches the loader.
                return packageLoader.load(loadRequest.packageId);
            case 21:
                GeofencingAssistantCircuitListPresenter geofencingAssistantCircuitListPresenter = (GeofencingAssistantCircuitListPresenter) owner;
                List circuits = (List) arg;
                ArrayList selectedCircuits = geofencingAssistantCircuitListPresenter.selectedHeatingCircuits;
                // Replaces the presenter's selected circuits with the incoming list. The list is
                // cleared and then refilled, so the same list instance keeps its identity for
                // anyone holding it.
                selectedCircuits.clear();
                circuits.getClass();
                selectedCircuits.addAll((Collection) circuits);
                return Unit.INSTANCE;
            case 22:
                GeofencingManageDevicesPresenter geofencingManageDevicesPresenter = (GeofencingManageDevicesPresenter) owner;
                Boolean manageMode = (Boolean) arg;
                // With a current device, reloads the device list. The loaded single is flattened
                // into a stream of devices, filtered by a matcher built from the current device,
                // and each kept device is mapped to a row using the geofencing support flag. The
                // rows are then collected into one list and mapped once more with the current
                // device. The presenter's callbacks receive the subscription, the result or the
                // error. With no current device, no load starts.
                GeofencingDevice geofencingDevice = geofencingManageDevicesPresenter.currentDevice;
                if (geofencingDevice != null) {
                    GatewayModel deviceGateway = geofencingManageDevicesPresenter.getGatewayModel();
                    boolean geofencingSupported;
                    GatewayFeatures features;
                    // Support defaults to false when there is no gateway model or it has no
                    // features.
                    if (deviceGateway != null && (features = ((InstallationGatewayModel) deviceGateway).features) != null) {
                        geofencingSupported = features.geofencingSupported;
                    } else {
                        geofencingSupported = false;
                    }
                    Single devicesSingle = geofencingManageDevicesPresenter.deviceRepository.loadDevices();
                    DeviceListExtractor extractor = new DeviceListExtractor(17);
                    FlatMapAdapter flatMapAdapter = new FlatMapAdapter(extractor, 26);
                    devicesSingle.getClass();
                    Observable devices = new SingleFlatMapObservable<>(devicesSingle, flatMapAdapter);
                    DeviceMatcher matcher = new DeviceMatcher(geofencingDevice, 11);
                    Observable filteredDevices = devices.filter(new PredicateAdapter(matcher, 23));
                    DeviceRowMapper rowMapper = new DeviceRowMapper(geofencingSupported);
                    Single rowsSingle = filteredDevices.map(new FunctionAdapter(rowMapper, 27)).toList();
                    CurrentDeviceMapper currentDeviceMapper = new CurrentDeviceMapper(geofencingDevice, 17);
                    MapperAdapter mapperAdapter = new MapperAdapter(currentDeviceMapper, 21);
                    rowsSingle.getClass();
                    Single mappedSingle = new io.reactivex.internal.operators.single.SingleMap<>(rowsSingle, mapperAdapter);
                    SafeSingleObserver devicesObserver = new SafeSingleObserver<>();
                    devicesObserver.addDisposableConsumer(new SubscriptionCallback(geofencingManageDevicesPresenter, 10));
                    devicesObserver.addSuccessConsumer(new SuccessCallback(geofencingManageDevicesPresenter, 8));
                    devicesObserver.addErrorConsumer(new FailureCallback(geofencingManageDevicesPresenter, 5));
                    mappedSingle.subscribe(devicesObserver);
                }
                // Refreshes the view at once with the data already held. This does not wait for
                // the asynchronous load started above.
                geofencingManageDevicesPresenter.refreshView();
                manageMode.getClass();
                // Unboxes the mode. A null Boolean has already thrown at the getClass check.
                boolean isManageMode = manageMode;
                ScreenView screenView = geofencingManageDevicesPresenter.manageDevicesView;
                // Manage mode sets the manage-devices title, hides the selection and every footer
                // item, turns edit mode on, then refreshes again so the view reflects the new
                // mode.
                if (isManageMode) {
                    ManageDevicesView manageView = (ManageDevicesView) screenView;
                    manageView.setTitle(com.zenbetor.vicare.R.string.screen_settings_geofencing_manage_devices);
                    manageView.showSelection(false, false);
                    manageView.setEditMode(true);
                    manageView.showFooter(false, false, false);
                    geofencingManageDevicesPresenter.refreshView();
                } else {
                    // Option mode turns edit mode off and shows the devices. The FAQ footer item
                    // appears only when the link string is not blank, and the help and support
                    // items follow their feature toggles. It then fetches the geofencing settings,
                    // with results going to the presenter's callbacks.
                    ManageDevicesView optionView = (ManageDevicesView) screenView;
                    optionView.setTitle(com.zenbetor.vicare.R.string.screen_settings_option_geofencing);
                    optionView.setEditMode(false);
                    optionView.showDevices();
                    String faqLink = geofencingManageDevicesPresenter.resources.getString(com.zenbetor.vicare.R.string.faq_geofencing_link);
                    faqLink.getClass();
                    boolean hasFaqLink = !StringUtils.isBlank(faqLink);
                    FeatureToggles toggles = geofencingManageDevicesPresenter.featureToggles;
                    optionView.showFooter(hasFaqLink, toggles.isEnabled(Features.GEOFENCING_HELP.key), toggles.isEnabled(Features.GEOFENCING_SUPPORT.key));
                    Single settingsSingle = geofencingManageDevicesPresenter.geofencingSettings.fetch();
                    SafeSingleObserver settingsObserver = new SafeSingleObserver<>();
                    settingsObserver.addDisposableConsumer(new DisposableCallback(geofencingManageDevicesPresenter, 6));
                    settingsObserver.addSuccessConsumer(new ResultCallback(geofencingManageDevicesPresenter, 13));
                    settingsObserver.addErrorConsumer(new ManageDevicesErrorCallback(geofencingManageDevicesPresenter, 0));
                    settingsSingle.subscribe(settingsObserver);
                }
                return Unit.INSTANCE;
            case 23:
                GeofencingPresenter geofencingPresenter = (GeofencingPresenter) owner;
                Boolean geofencingEnabled = (Boolean) arg;
                geofencingEnabled.getClass();
                // Stores the flag on the presenter and does nothing else.
                geofencingPresenter.geofencingEnabled = geofencingEnabled;
                return Unit.INSTANCE;
            case 24:
                StateViewModel phoneAdvancedModel = (GeofencingSettingsPhoneAdvancedViewModel) owner;
                Boolean phoneFlag = (Boolean) arg;
                // Under the view model's lock, emits the result of copyWith applied to the current
                // screen state with the incoming flag. The flag is null-checked before the copy is
                // built.
                synchronized (phoneAdvancedModel) {
                    BehaviorProcessor stateProcessor = phoneAdvancedModel.stateProcessor;
                    GeofencingSettingsPhoneAdvanced.ScreenState screenState = (GeofencingSettingsPhoneAdvanced.ScreenState) phoneAdvancedModel.getViewState();
                    phoneFlag.getClass();
                    stateProcessor.onNext(GeofencingSettingsPhoneAdvanced.ScreenState.copyWith(screenState, false, null, false, false,
                            false, null, phoneFlag, null, 191));
                }
                return Unit.INSTANCE;
            case 25:
                HeatingContractorManagerImpl heatingContractorManagerImpl = (HeatingContractorManagerImpl) owner;
                ((Throwable) arg).getClass();
                // Error fallback: whatever the error, emits the cached settings value instead of
                // failing.
                return Single.just(heatingContractorManagerImpl.settings.getCached());
            case 26:
                InstallationSettingsPresenter installationSettingsPresenter = (InstallationSettingsPresenter) owner;
                Installation installation = (Installation) arg;
                installation.getClass();
                InstallationInfoLoader installationInfo = installationSettingsPresenter.installationInfo;
                String installationId = installation.getId();
                // Only the first gateway's serial is used. With no gateways the serial stays null
                // and is passed to load as null.
                Gateway gateway = kotlin.collections.CollectionsKt.firstOrNull(installation.getGateways());
                if (gateway != null) {
                    gatewaySerial = gateway.getSerial();
                    found = gatewaySerial;
                }
                return installationInfo.load(installationId, gatewaySerial);
            case 27:
                InstallationRepository repository = (InstallationRepository) owner;
                String requestedId = (String) arg;
                // Fetches with the session that is current when this call runs, then flat-maps the
                // result through a callback bound to the requested id.
                RxSingleSource source = repository.fetch(repository.sessionProvider.current());
                FlatMapCallback flatMapCallback = new FlatMapCallback(requestedId, 8);
                return new SingleFlatMap<>(source, flatMapCallback);
            case 28:
                JavaDataStorage javaDataStorage = (JavaDataStorage) owner;
                CorruptionException corruptionException = (CorruptionException) arg;
                corruptionException.getClass();
                // Logs a warning tagged with the storage class's simple name, naming the store and
                // the current process id. It then returns a new MutablePreferences instance.
                Log.w(Reflection.getOrCreateKotlinClass(JavaDataStorage.class).getSimpleName(),
                        "CorruptionException in " + javaDataStorage.a_4 + " DataStore running in process "
                        + android.os.Process.myPid(), corruptionException);
                return new MutablePreferences(1, true);
            default:
                // The default branch gets a fresh item provider from the owner node on every call.
                // It compares each index's provider value with the argument by equals, from 0 up
                // to itemCount, and returns a boxed Integer. Example: with itemCount 3 and a match
                // at index 2 it returns 2; with itemCount 0 it returns -1 at once.
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = ((LazyLayoutSemanticsModifierNode) owner).K.invoke();
                int itemCount = itemProvider.a();
                // Index of the item whose key equals the argument, or -1.
                while (true) {
                    if (index < itemCount) {
                        if (!itemProvider.g(index).equals(arg)) {
                            index++;
                            continue;
                        }
                    } else {
                        index = -1;
                    }
                    return index;
                }
        }
    }
}
