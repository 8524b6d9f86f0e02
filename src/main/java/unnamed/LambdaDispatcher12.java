/*
 * A single Function1 that plays the part of many small callbacks. The constructor stores a target
 * object and a case index, and invoke switches on that index. Each case casts the target and the
 * argument to the types it needs. Most cases return Unit after a side effect such as logging,
 * navigation, layout placement or publishing a copied screen state to a view model's state
 * processor. Cases 8, 9, 19, 23 and 28 return a computed value instead: a Single, a formatted
 * string, a lookup value or a circuit view model. Where a case writes a copied state itself, it
 * reads the current state and publishes the copy inside synchronized(viewModel), and cases 22, 25
 * and 26 are moved into private helpers.
 */
package unnamed;

import android.content.IntentSender;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.http.exception.NetworkException;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.commissioning.network.wifi.manual.ManualWifiPresenter;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardPresenter;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetails;
import com.zenbetor.vicare.screen.details.airconditioning.AirConditioningDetailsPresenter;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.forecast.ConsumptionForecastPresenter;
import com.zenbetor.vicare.screen.heatingcurvediy.circuit.list.HeatingCurveCircuitViewModel;
import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen;
import com.zenbetor.vicare.screen.monetization.featuredetails.MonetizationFeatureDetailsFragment;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel;
import com.zenbetor.vicare.screen.roomsettings.applyschedule.destination.CopyScheduleDestinationFragment;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab;
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTabViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.diagnosticinformation.impl.GeneralInformationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverviewViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.device.completed.GeofencingAssistantDeviceCompletedPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.assistant.system.IncludedGatewayDevicesConfigurationViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvancedViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumber;
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberViewModel;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.value.heatingcircuit.HeatingCircuitIdentifier;
import com.zenbetor.viconnect.logic.materials.MaterialsManagerImpl;
import com.zenbetor.viconnect.logic.tariffs.dynamic.DynamicPriceTrendManager;
import com.zenbetor.viconnect.logic.user.value.User;

import io.reactivex.internal.operators.flowable.FlowableFromIterable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleInternalHelper;
import io.reactivex.processors.BehaviorProcessor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

/**
 * The pairing of target and caseIndex is fixed at construction. If the target is not of the type
 * its case casts to, invoke throws ClassCastException on the first line of that case.
 */
public final class LambdaDispatcher12 implements Function1 {
    /**
     * Selects the switch branch. Any value outside 0–28 falls to the default branch, which expects
     * a PackageDetailsViewModel target and a Pair argument.
     */
    public final int caseIndex;
    /**
     * The receiver for the chosen case. It is stored as Object and cast inside each branch.
     */
    public final Object target;

    public LambdaDispatcher12(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Takes a list of IntentSenders. The first element, if present, becomes a ResolvableError
     * direction. An empty list, or a null first element, yields OpenSystemSettings instead.
     * Example: [senderA, senderB] gives ResolvableError(senderA), and [] gives OpenSystemSettings.
     */
    private final Object handleResolvableError(Object value) {
        StateViewModel viewModel = (GeofencingSettingsPhoneAdvancedViewModel) this.target;
        List list = (List) value;
        // getClass() serves as a null check here. A null list throws NullPointerException before
        // any state is read or written.
        list.getClass();
        IntentSender sender = (IntentSender) kotlin.collections.CollectionsKt.firstOrNull(list);
        GeofencingSettingsPhoneAdvanced.NavDirections directions = sender == null
                ? GeofencingSettingsPhoneAdvanced.NavDirections.OpenSystemSettings.INSTANCE
                : new GeofencingSettingsPhoneAdvanced.NavDirections.ResolvableError(sender);
        // Holding the view model's lock keeps the read of the current state and the publish of its
        // copy together, so other writers that lock the same object cannot run between them.
        synchronized (viewModel) {
            GeofencingSettingsPhoneAdvanced.ScreenState state = (GeofencingSettingsPhoneAdvanced.ScreenState) viewModel.getViewState();
            // Only the direction changes. Loading, error, help, cancel, skip, configure flag,
            // settings and sections are copied from the state read just above.
            viewModel.stateProcessor.onNext(state.copy(state.isLoading, state.error, state.showHelp, state.showCancel, state.showSkip, directions, state.canConfigure, state.settings, state.sections));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the failure, then republishes the current state with only the direction replaced by
     * Error. The help and learn-more flags, the heating and pump inclusion flags, the circuits,
     * the pumps and the loading flag are all carried over. Each field is read through a fresh
     * getViewState call while the lock is held.
     */
    private final Object handleGeofencingUpdateError(Object value) {
        StateViewModel viewModel = (IncludedGatewayDevicesConfigurationViewModel) this.target;
        Throwable throwable = (Throwable) value;
        throwable.getClass();
        viewModel.log.error("Error updating geofencing dhw circulation pumps", throwable);
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).copy(((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getShowHelp(), ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getSupportsLearnMore(), ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getIncludeHeating(), ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getIncludeHotWaterCirculationPump(), IncludedGatewayDevicesConfiguration.NavDirections.Error.INSTANCE, ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getHcs(), ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).getPumps(), ((IncludedGatewayDevicesConfiguration.ScreenState) viewModel.getViewState()).isLoading()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the fetch failure and republishes the state with its second field replaced by an empty
     * list. The loading flag, the switch visibility, both names and the full-potential flag are
     * kept.
     */
    private final Object handleInstallationSettingsError(Object value) {
        StateViewModel viewModel = (InstallationSettingsTabViewModel) this.target;
        Throwable throwable = (Throwable) value;
        viewModel.log.error("Error occurred during fetching installation settings data", throwable);
        synchronized (viewModel) {
            viewModel.stateProcessor.onNext(((InstallationSettingsTab.ViewState) viewModel.getViewState()).copy(((InstallationSettingsTab.ViewState) viewModel.getViewState()).isLoading(), EmptyList.INSTANCE, ((InstallationSettingsTab.ViewState) viewModel.getViewState()).getShowInstallationSelectionSwitch(), ((InstallationSettingsTab.ViewState) viewModel.getViewState()).getInstallationName(), ((InstallationSettingsTab.ViewState) viewModel.getViewState()).getGatewayName(), ((InstallationSettingsTab.ViewState) viewModel.getViewState()).getShowActivateFullPotentialItem()));
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. The value's expected type depends on the case, and passing another
     * type throws ClassCastException at that case's cast.
     */
    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        // A loop counter that only case 18 uses. It starts at zero because it is declared here
        // rather than in that loop.
        int index = 0;
        switch (caseIndex) {
            case 0:
                {
                    // Places the stored Placeable at offset (0, 0) with z-index 0. placeRelative
                    // mirrors the x position in right-to-left layouts, which at x = 0 still means
                    // the start edge.
                    androidx.compose.ui.layout.Placeable layout = (androidx.compose.ui.layout.Placeable) this.target;
                    ((androidx.compose.ui.layout.Placeable.PlacementScope) value).placeRelative(layout, 0, 0, 0.0F);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Receives the Disposable of a new subscription and runs the presenter's
                    // onSubscribed hook.
                    AbstractScreenPresenter presenter = (AbstractScreenPresenter) this.target;
                    Disposable disposable = (Disposable) value;
                    presenter.onSubscribed();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    StateViewModel viewModel = (ActivateFullPotentialOverviewViewModel) this.target;
                    Disposable disposable = (Disposable) value;
                    // On subscription, hands MultiStepFunction(0) to updateViewState. That call
                    // decides how the state changes.
                    viewModel.updateViewState(new MultiStepFunction(0));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    AddressViewWidget.AddressFieldBinder binder = (AddressViewWidget.AddressFieldBinder) this.target;
                    String text = (String) value;
                    text.getClass();
                    // Forwards each text change to the address presenter. A null string throws at
                    // the getClass check, so the presenter never receives null.
                    binder.presenter.onAddressTextChanged(text);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    AirConditioningDetails.AirConditioningActions actions = (AirConditioningDetails.AirConditioningActions) this.target;
                    AirConditioningDetails.AirConditioningModeOptionItem item = (AirConditioningDetails.AirConditioningModeOptionItem) value;
                    item.getClass();
                    // Forwards only the selected item's mode to the actions, not the option item
                    // itself.
                    actions.onModeSelected(item.getMode());
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    AirConditioningDetailsPresenter presenter = (AirConditioningDetailsPresenter) this.target;
                    Throwable throwable = (Throwable) value;
                    // Logs the standby-timer failure, then switches the presenter to its error
                    // state. No retry happens here.
                    presenter.logger.error("Failed to set air conditioning standby timer", throwable);
                    presenter.showErrorState();
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    DiscoveryChannelPresenter presenter = (DiscoveryChannelPresenter) this.target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    // After logging, the user is still sent to the DiscoveryChannel item of the
                    // installation main screen, so a failure still ends on that screen.
                    presenter.logger.logException(throwable);
                    presenter.navigator.navigateInstallationItem(InstallationMainScreen.NavigationItem.DiscoveryChannel);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ArrayList list = (ArrayList) this.target;
                    androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) value;
                    // The size is read once before the loop. Every Placeable in the list is placed
                    // at the origin, in list order, so later entries are placed after earlier
                    // ones.
                    int size = list.size();
                    for (int position = 0; position < size; position++) {
                        scope.placeRelative((androidx.compose.ui.layout.Placeable) list.get(position), 0, 0, 0.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    ConsumptionForecastPresenter presenter = (ConsumptionForecastPresenter) this.target;
                    GatewayDeviceQuery.StringPair pair = (GatewayDeviceQuery.StringPair) value;
                    pair.getClass();
                    // Only the left string of the pair is used, as the key for both the enabled
                    // and the availability query.
                    String left = pair.left;
                    ForecastRepository repository = presenter.forecastManager;
                    Single<Boolean> enabled = repository.isEnabled(left);
                    Single<Boolean> available = repository.isAvailable(left);
                    ComposableAction2 composable = new ComposableAction2(presenter, 3);
                    // Single.zip subscribes to both queries and combines their two Booleans
                    // through MultiRoleHandler wrapping ComposableAction2. If either query fails,
                    // the zipped Single fails with that error.
                    Single zipped = Single.zip(enabled, available, new MultiRoleHandler(composable, 7));
                    DisposableCallbackFunction callback = new DisposableCallbackFunction(2, presenter, pair);
                    FunctionAdapter10 mapper = new FunctionAdapter10(callback, 7);
                    // The zipped result is flat-mapped through FunctionAdapter10 around a callback
                    // that holds the presenter and the whole pair. This case therefore returns a
                    // Single instead of Unit, and nothing runs until it is subscribed.
                    return new SingleFlatMap<>(zipped, mapper);
                }
            case 9:
                {
                    CopyScheduleDestinationFragment fragment = (CopyScheduleDestinationFragment) this.target;
                    Object[] formatArgs = new Object[1];
                    ScheduleRepresentation representation = (ScheduleRepresentation) value;
                    int defaultIndex = CopyScheduleDestinationFragment.defaultIndex;
                    representation.getClass();
                    // The schedule name fills the only format argument of the geofencing
                    // target-selection string. The formatted text is the return value of this
                    // case.
                    formatArgs[0] = representation.getName();
                    return FragmentUtils.getStringSafely(fragment,
                            com.zenbetor.vicare.R.string.screen_schedule_applySchedule_targetSelection_geofencing, formatArgs);
                }
            case 10:
                {
                    DashboardBannerDataProvider provider = (DashboardBannerDataProvider) this.target;
                    // The flag is inverted: true clears loading and false sets it. The new state
                    // is then published straight away. Unboxing a null Boolean throws
                    // NullPointerException before loading changes.
                    provider.loading = !(Boolean) value;
                    provider.publishState();
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    DashboardPresenter presenter = (DashboardPresenter) this.target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    // After logging, the help-center flag is still set on the view from the local
                    // ShowHelpCenterFlag toggle, so the view receives a value even though the
                    // fetch failed.
                    presenter.logger.error("Error occurred during fetching feature flags", throwable);
                    presenter.view.setFeatureEnabled(presenter.featureToggles.isEnabled(FeatureFlag.ShowHelpCenterFlag.INSTANCE));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    DiscoveryChannelViewModel viewModel = (DiscoveryChannelViewModel) this.target;
                    List list = (List) value;
                    list.getClass();
                    // A non-empty list opens the heating contractor root. An empty list opens the
                    // contractor start screen, unless the connection status is
                    // InternetDisconnected; in that case a NetworkException is reported through
                    // the navigator instead.
                    if (!((Collection) list).isEmpty()) {
                        viewModel.navigator.openHeatingContractorRoot(null, false, true, null, false);
                    } else {
                        ConnectionManager.Status status = viewModel.connectionManager.getStatus();
                        ConnectionManager.Status expected = ConnectionManager.Status.InternetDisconnected;
                        NavigationManager navigator = viewModel.navigator;
                        if (status == expected) {
                            navigator.reportThrowable(new NetworkException(null));
                        } else {
                            navigator.openContractorStart(true);
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    DynamicPriceTrendDetailsViewModel viewModel = (DynamicPriceTrendDetailsViewModel) this.target;
                    DynamicPriceTrendManager.PriceTrend priceTrend = (DynamicPriceTrendManager.PriceTrend) value;
                    priceTrend.getClass();
                    // Any Exception from applying the trend is caught here rather than passed to
                    // the caller. The view model then clears updateDisposable and shows a no-data
                    // state.
                    try {
                        viewModel.applyPriceTrend(priceTrend);
                    } catch (Exception exception) {
                        viewModel.log.error("Error updating view state with dynamic price trend data", exception);
                        viewModel.updateDisposable = null;
                        synchronized (viewModel) {
                            BehaviorProcessor<DynamicPriceTrendDetails.ScreenState> stateProcessor = viewModel.stateProcessor;
                            DynamicPriceTrendDetails.ScreenState state = viewModel.getViewState();
                            // The no-data text is loaded from resources inside the lock. getClass
                            // then rejects a null string before it goes into the state.
                            String string = viewModel.resourceProvider.resources.getString(com.zenbetor.vicare.R.string.tariffs_dynamic_price_trend_no_data);
                            string.getClass();
                            // The copy keeps the time, tab, data, both sample ids, chart config,
                            // picked date, price, price label, unit, both paging flags and
                            // insights. It sets the seventh and eighth fields to null, puts the
                            // no-data text in the ninth and sets the last flag to true.
                            stateProcessor.onNext(state.copy(state.getTime(), state.getCurrentTab(), state.getData(), state.getNowSampleId(), state.getSelectedSampleId(), state.getChartConfig(), null, null,
                                    string, state.getPickedDate(), state.getPrice(), state.getPriceLabel(), state.getUnit(), state.getNextAllowed(), state.getPreviousAllowed(), state.getDynamicInsights(), true));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // On subscription, the presenter's view is cast to DeviceInstructionView and
                    // its showCancelled is called. A view of another type throws
                    // ClassCastException.
                    AbstractScreenPresenter presenter = (ManualWifiPresenter) this.target;
                    Disposable disposable = (Disposable) value;
                    ((DeviceInstructionView) presenter.view).showCancelled();
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    EditPhoneNumberViewModel viewModel = (EditPhoneNumberViewModel) this.target;
                    ((Throwable) value).getClass();
                    // On any failure, the state keeps every field from the contractor id through
                    // the save flag. It sets the following flag to false and fills the last field
                    // with the generic error string loaded from the view model's context.
                    synchronized (viewModel) {
                        viewModel.stateProcessor.onNext(((EditPhoneNumber.ScreenState) viewModel.getViewState()).copy(((EditPhoneNumber.ScreenState) viewModel.getViewState()).getContractorId(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getInitialPrimaryPhoneNumber(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getPrimaryPhoneNumber(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getPrimaryPhoneNumberErrorText(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getInitialSecondaryPhoneNumber(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getSecondaryPhoneNumber(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getSecondaryPhoneNumberErrorText(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getPrimaryPhoneNumberEnabled(), ((EditPhoneNumber.ScreenState) viewModel.getViewState()).getSaveEnabled(), false, ResourceUtils.getStringSafely(viewModel.resources.context, com.zenbetor.vicare.R.string.common_generic_error)));
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    StateViewModel viewModel = (FilterChangeViewModel) this.target;
                    Throwable throwable = (Throwable) value;
                    // Logs the failed deactivation, then republishes the third-step state with its
                    // fourth component set to TRUE. Components one to three, five and six are
                    // copied.
                    viewModel.log.error("Cannot deactivate filter change mode", throwable);
                    synchronized (viewModel) {
                        viewModel.stateProcessor.onNext(((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).copy(((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).component1(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).component2(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).component3(), Boolean.TRUE, ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).component5(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) viewModel.getViewState())).component6()));
                    }
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    MonetizationFeatureNavigator navigator = (MonetizationFeatureNavigator) this.target;
                    MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams params = (MonetizationFeatureDetailsFragment.Companion.MonetizationFeatureDetailsParams) value;
                    // Both params and navigator are null-checked before the feature details screen
                    // is opened with the params unchanged.
                    params.getClass();
                    navigator.getClass();
                    navigator.screen.openMonetizationFeatureDetails(params);
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    ItemBuffer list = (ItemBuffer) this.target;
                    androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) value;
                    // Calls refresh on the first size entries of the buffer's backing array only;
                    // slots at or past size are skipped. The argument must be a PlacementScope or
                    // the cast above throws.
                    Object[] items = list.items;
                    int size = list.size;
                    for (; index < size; index++) {
                        ((MeasurableItem) items[index]).refresh();
                    }
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    androidx.compose.ui.text.font.e loader = (androidx.compose.ui.text.font.e) this.target;
                    TypefaceQuery typefaceQuery = (TypefaceQuery) value;
                    FontWeightValue fontWeight = typefaceQuery.fontWeight;
                    int fontStyle = typefaceQuery.fontStyle;
                    int fontSynthesis = typefaceQuery.fontSynthesis;
                    Object resourceLoaderCacheKey = typefaceQuery.resourceLoaderCacheKey;
                    // Builds a new query with a null first field and the same weight, style,
                    // synthesis and cache key. That query is passed to the target's b method, and
                    // getValue of its result is returned.
                    return loader.b(new TypefaceQuery(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).getValue();
                }
            case 20:
                {
                    StateViewModel viewModel = (GeneralInformationViewModel) this.target;
                    ItemSource4 itemSource = (ItemSource4) value;
                    itemSource.getClass();
                    // Null-checks the source, then passes ViewModelLambda(3, viewModel,
                    // itemSource) to updateViewState, which applies it to the current state.
                    viewModel.updateViewState(new ViewModelLambda(3, viewModel, itemSource));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ScreenViewModelBase viewModel = (GeofencingAssistantDeviceCompletedPresenter) this.target;
                    ((Throwable) value).getClass();
                    ((CompletedDeviceView) viewModel.model).showError();
                    return Unit.INSTANCE;
                }
            case 22:
                // Cases 22, 25 and 26 delegate to helpers that take the same untyped value and
                // return Unit.
                return handleResolvableError(value);
            case 23:
                {
                    HeatingCurveDiyCircuitPresenter presenter = (HeatingCurveDiyCircuitPresenter) this.target;
                    HeatingCircuitIdentifier identifier = (HeatingCircuitIdentifier) value;
                    identifier.getClass();
                    int id = identifier.getId();
                    // When the session enables simple names, the label is the default name for the
                    // circuit id. Otherwise the circuit's own name and id go to getCircuitName.
                    // Example: id 2 named "Floor" gives getDefaultName(2) with simple names on, or
                    // getCircuitName(2, "Floor") with them off.
                    boolean showSimpleName = presenter.session.isSimpleNameEnabled();
                    CircuitNameSource nameSource = presenter.resourceProvider;
                    String label;
                    if (showSimpleName) {
                        label = nameSource.getDefaultName(identifier.getId());
                    } else {
                        String name = identifier.getName();
                        label = nameSource.getCircuitName(identifier.getId(), name);
                    }
                    return new HeatingCurveCircuitViewModel(id, label);
                }
            case 24:
                {
                    StateViewModel viewModel = (HelpCenterViewModel) this.target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    // Only logs. No state is published, so the screen keeps whatever it showed
                    // before.
                    viewModel.log.error("Error fetching available devices for smart search", throwable);
                    return Unit.INSTANCE;
                }
            case 25:
                return handleGeofencingUpdateError(value);
            case 26:
                return handleInstallationSettingsError(value);
            case 27:
                {
                    AbstractScreenPresenter presenter = (ManualCodeEntryPresenter) this.target;
                    Throwable throwable = (Throwable) value;
                    throwable.getClass();
                    // Logs the exception through the presenter's logger and changes nothing else.
                    presenter.logger.logException(throwable);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    MaterialsManagerImpl manager = (MaterialsManagerImpl) this.target;
                    List list = (List) value;
                    list.getClass();
                    Iterable iterable = (Iterable) list;
                    int size = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList serialNumbers = new ArrayList<>(size);
                    // Collects the serial of every entry in order, duplicates included, into a
                    // list presized to the input.
                    for (MaterialsManagerImpl.DeviceSerial deviceSerial : (Iterable<MaterialsManagerImpl.DeviceSerial>) iterable) {
                        serialNumbers.add(deviceSerial.serial);
                    }
                    // Duplicates collapse through a set, so each serial is loaded once, in
                    // first-seen order. Example: serials [A, B, A] start two loads, for A and for
                    // B.
                    Iterable uniqueSerialNumbers = (Iterable) kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.toMutableSet(serialNumbers));
                    int uniqueCount = CollectionUtils.collectionSizeOrDefault(uniqueSerialNumbers, 10);
                    ArrayList serialSources = new ArrayList<>(uniqueCount);
                    for (String serial : (Iterable<String>) uniqueSerialNumbers) {
                        Single serialSource = manager.serialNumberSource.loadBySerial(serial);
                        MiscAdapter fallback = new MiscAdapter(15);
                        // Each load is wrapped in SingleOnErrorReturn with a MiscAdapter function.
                        // A failing serial then emits that function's result instead of an error,
                        // and one bad serial does not fail the whole batch.
                        serialSources.add(new SingleOnErrorReturn(serialSource, fallback, null));
                    }
                    FlowableFromIterable sourceFlowable = FlowableFactory.fromIterable(serialSources);
                    io.reactivex.internal.operators.flowable.b flowable = new io.reactivex.internal.operators.flowable.b<>(sourceFlowable,
                            SingleInternalHelper.a(), false, FlowableFactory.bufferSize);
                    // The per-serial results are gathered into one list by FlowableToListSingle.
                    // That list is mapped through LeakageSensorMapper, which receives the manager
                    // and the original list with its duplicates intact.
                    FlowableToListSingle listSingle = new FlowableToListSingle<>(flowable);
                    LeakageSensorMapper collector = new LeakageSensorMapper(manager, list);
                    FunctionAdapter2 mapper = new FunctionAdapter2(collector, 11);
                    return new io.reactivex.internal.operators.single.SingleMap<>(listSingle, mapper);
                }
            // Handles case 29 and any other index not matched above.
            default:
                {
                    PackageDetailsViewModel viewModel = (PackageDetailsViewModel) this.target;
                    Pair pair = (Pair) value;
                    pair.getClass();
                    // The pair carries a flag and a user. A null flag throws on unboxing before
                    // either branch runs.
                    boolean booleanValue = (Boolean) pair.getFirst();
                    User user = (User) pair.getSecond();
                    // A true flag publishes a state whose seventh component is the user's email,
                    // with the other thirteen copied. A false flag opens the purchase flow for the
                    // view model's plan.
                    if (booleanValue) {
                        synchronized (viewModel) {
                            BehaviorProcessor<PackageDetails.ScreenState> stateProcessor = viewModel.stateProcessor;
                            PackageDetails.ScreenState state = viewModel.getViewState();
                            stateProcessor.onNext(((PackageDetails.ScreenState) viewModel.getViewState()).copy(((PackageDetails.ScreenState) viewModel.getViewState()).component1(), ((PackageDetails.ScreenState) viewModel.getViewState()).component2(), ((PackageDetails.ScreenState) viewModel.getViewState()).component3(), ((PackageDetails.ScreenState) viewModel.getViewState()).component4(), ((PackageDetails.ScreenState) viewModel.getViewState()).component5(), ((PackageDetails.ScreenState) viewModel.getViewState()).component6(), user.getEmail(), ((PackageDetails.ScreenState) viewModel.getViewState()).component8(), ((PackageDetails.ScreenState) viewModel.getViewState()).component9(), ((PackageDetails.ScreenState) viewModel.getViewState()).component10(), ((PackageDetails.ScreenState) viewModel.getViewState()).component11(), ((PackageDetails.ScreenState) viewModel.getViewState()).component12(), ((PackageDetails.ScreenState) viewModel.getViewState()).component13(), ((PackageDetails.ScreenState) viewModel.getViewState()).component14()));
                        }
                    } else {
                        viewModel.navigator.openPurchasePackage(viewModel.plan);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
