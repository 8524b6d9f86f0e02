/*
 * Packs many unrelated zero-argument actions into one function object: the constructor stores a
 * target and a caseIndex, and invoke casts the target to the type its case expects and runs that
 * case. Side-effect cases return Unit. Others return a built object such as a dialog, fragment
 * argument, subscription or screen content, or null when a required value is absent. Any index
 * outside 0 to 28 falls through to the savings calculator help sheet branch. Every Throwable,
 * checked or not, is rethrown unchanged through sneakyThrow so it can escape the throws-free
 * Function0 signature.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$a;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.AppFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetParams;
import com.zenbetor.vicare.screen.analysis.saving.dhw.bottomsheet.SavingsCalculatorInfo;
import com.zenbetor.vicare.screen.bottomsheet.DescriptionBottomSheetFragment;
import com.zenbetor.vicare.screen.dashboard.impl.DashboardBannerCarouselView;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsViewModel;
import com.zenbetor.vicare.screen.info.note.InfoNoteType;
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRename;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.devicepreparation.DevicePreparationFragment;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.qrcoderesult.QrCodeResultFragment;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.value.eebus.EebusServiceType;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.mixed.MaybeFlatMapObservable;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.rxkotlin.SubscribersKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class ZeroArgDispatcher implements Function0 {
    public final int caseIndex;
    public final Object target;

    /**
     * The target must be the type that the chosen case casts to; a mismatched pair only fails
     * later, inside invoke, with ClassCastException.
     */
    public ZeroArgDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // The catch only rethrows, so nothing thrown by a case is swallowed or wrapped.
        try {
            // Stays null for every path that finds nothing to return, so callers of those cases
            // must handle a null result.
            Object result = null;
            Object target = this.target;
            switch (this.caseIndex) {
                // Refreshes the timer of the gateway's heatingPrimary. If the gateway, that
                // feature or its timer holder is null, nothing is subscribed and null is returned.
                // The gateway must be an InstallationGatewayModel, or the cast fails.
                case 0: {
                    VentilationUnitAssignPresenter presenter = (VentilationUnitAssignPresenter) target;
                    GatewayModel gateway = presenter.gatewaySource.getGateway();
                    if (gateway != null) {
                        VentilationFeature ventilationFeature = ((InstallationGatewayModel) gateway).heatingPrimary;
                        if (ventilationFeature != null) {
                            TimerHolder timerHolder = ventilationFeature.timerHolder;
                            if (timerHolder != null) {
                                Completable refresh = timerHolder.requestRefresh();
                                ActionDispatcher3 subscribeAction = new ActionDispatcher3(presenter, 5);
                                ConsumerAdapter onSubscribe = new ConsumerAdapter(subscribeAction, 1);
                                io.reactivex.functions.Consumer defaultConsumer = Functions.emptyConsumer();
                                io.reactivex.functions.Action defaultAction = Functions.EMPTY_ACTION;
                                // Wraps the refresh so the presenter action runs when the
                                // subscription starts; the empty consumer and actions leave the
                                // other hooks inert.
                                Completable peeked = new RxAwait(refresh, onSubscribe, defaultConsumer, defaultAction,
                                        defaultAction, defaultAction);
                                ActionRunnable5 onComplete = new ActionRunnable5(presenter, 1);
                                CaseDispatchFunction errorHandler = new CaseDispatchFunction(presenter, 3);
                                // Subscribes with an error consumer and a completion action; the
                                // returned subscription is the result, so the caller can cancel
                                // the refresh.
                                result = peeked.subscribe(new CallbackDispatcher5(errorHandler, 0), onComplete);
                            }
                        }
                    }
                    return result;
                }
                // Returns false for a null scope; otherwise it returns the Boolean computed by
                // SwitchedFunction02 in its case 2 for that scope.
                case 1: {
                    TextLinkScope textLinkScope = (TextLinkScope) target;
                    return textLinkScope != null
                            ? ((Boolean) new SwitchedFunction02(textLinkScope, 2).invoke()).booleanValue()
                            : false;
                }
                // Reads the smart note content from the fragment arguments. When the key is
                // absent, ErrorReporter.fail is called with the message and result stays null.
                case 2: {
                    AppFragment fragment = (SmartNoteDetailsFragment) target;
                    int initialValue = SmartNoteDetailsFragment.INITIAL_VALUE;
                    Parcelable parcelable = fragment.getOrCreateArguments().getParcelable("arg_smart_note_content");
                    if (parcelable != null) {
                        result = (SmartNoteGenericPushContent) parcelable;
                    } else {
                        ErrorReporter.fail("Required value was null.");
                    }
                    return result;
                }
                // Builds the failed-search alert from three localized strings, with null for the
                // three remaining fields and the last argument passed through as given.
                case 3: {
                    Fragment fragment = (ChooseContractorFragment) target;
                    ChooseContractorFragment.Companion companion = ChooseContractorFragment.Companion;
                    CompanionHolder alertHolder = AlertDialogFragment.HOLDER;
                    String title = fragment.getString(R.string.contractor_searchFailed_popup_title);
                    String message = fragment.getString(R.string.contractor_searchFailed_invalidAddress_popup_text);
                    String ok = fragment.getString(R.string.common_ButtonTitleOK);
                    return AlertDialogFragment.Companion.newInstance(
                            new AlertDialogFragmentParams(title, message, ok, null, null, null, 504));
                }
                // Returns the margin dimension as a pixel offset; getDimensionPixelOffset
                // truncates the scaled value to an int, which is boxed as the result.
                case 4: {
                    View view = (DashboardBannerCarouselView) target;
                    int defaultValue = DashboardBannerCarouselView.DEFAULT_VALUE;
                    return view.getResources().getDimensionPixelOffset(R.dimen.margin);
                }
                // Same pattern as case 2 with the params key: a present value is returned, and a
                // missing one triggers ErrorReporter.fail and leaves null.
                case 5: {
                    BaseBottomSheetFragment sheet = (DescriptionBottomSheetFragment) target;
                    int defaultValue = DescriptionBottomSheetFragment.DEFAULT_VALUE;
                    Parcelable parcelable = sheet.getArgumentsOrCreate().getParcelable("paramsKey");
                    if (parcelable != null) {
                        result = (DescriptionBottomSheetFragment.Params) parcelable;
                    } else {
                        ErrorReporter.fail("Required value was null.");
                    }
                    return result;
                }
                // Builds the inactive-radio alert; the description resource is formatted with the
                // brand name from the fragment's resources as its only argument.
                case 6: {
                    Fragment fragment = (DevicePreparationFragment) target;
                    int defaultState = DevicePreparationFragment.DEFAULT_STATE;
                    CompanionHolder alertHolder = AlertDialogFragment.HOLDER;
                    Object[] formatArgs = new Object[1];
                    String title = fragment.getString(R.string.dialog_low_power_radio_inactive_title);
                    Resources resources = fragment.getResources();
                    formatArgs[0] = ComposeUtils.brandName(resources);
                    String description = FragmentStrings.getString(fragment,
                            R.string.dialog_low_power_radio_inactive_description_brand_any, formatArgs);
                    String ok = fragment.getString(R.string.common_ButtonTitleOK);
                    return AlertDialogFragment.Companion.newInstance(
                            new AlertDialogFragmentParams(title, description, ok, null, null, null, 504));
                }
                case 7: {
                    MapRegionHolder mapRegionHolder = ((com.zenbetor.vicare.screen.settings.subscreen.device.rename.DeviceRenamePresenter) target).analytics;
                    mapRegionHolder.getClass();
                    mapRegionHolder.getClass();
                    // The dialog state holds only resource ids, so the strings are resolved
                    // wherever it is shown.
                    return new DeviceRename.ErrorDialogState(R.string.common_generic_error_saving, R.string.common_ok);
                }
                // Asks the router to navigate with a null destination and returns Unit.
                case 8:
                    ((DhwSettingsPresenter) target).router.navigateTo(null);
                    return Unit.INSTANCE;
                case 9:
                    ((com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView) target).showError();
                    return Unit.INSTANCE;
                // Builds and subscribes a new insights stream on each call, using a loader made
                // from the view model's repositories and monetization services.
                case 10: {
                    DynamicPriceTrendDetailsViewModel viewModel = (DynamicPriceTrendDetailsViewModel) target;
                    InsightRepository insightRepository = viewModel.insightRepository;
                    InstallationRepository installationRepository = viewModel.installationRepository;
                    MonetizationManager monetizationManager = viewModel.monetizationManager;
                    MonetizationLocator monetizationLocator = viewModel.monetizationLocator;
                    AssistantInsightTileLoader assistantInsightTileLoader = new AssistantInsightTileLoader(
                            insightRepository, installationRepository, monetizationManager, monetizationLocator);
                    CompanionHolder monetizationHolder = MonetizationManager.HOLDER;
                    // Monetization state is requested with true, then mapped to a Boolean by the
                    // selector adapter before the filter decides whether to go on.
                    SingleFlatMap monetizationState = monetizationManager.getMonetizationState(true);
                    StateSelector stateSelector = new StateSelector(14);
                    SelectorAdapter selectorAdapter = new SelectorAdapter(stateSelector, 15);
                    Single enabled = new io.reactivex.internal.operators.single.SingleMap<>(monetizationState, selectorAdapter)
                            .n(Boolean.FALSE);
                    Helpers condition = new Helpers(14);
                    PredicateWrapper predicate = new PredicateWrapper(condition);
                    // When the predicate rejects the Boolean, the stream ends without an item, so
                    // the flat map emits nothing and defaultIfEmpty below yields Hidden.
                    FilteredSingle filtered = new FilteredSingle<>(enabled, predicate);
                    IndexedFunction tileMapper = new IndexedFunction(assistantInsightTileLoader, 9);
                    MapperAdapter mapperAdapter = new MapperAdapter(tileMapper, 9);
                    Observable insights = new MaybeFlatMapObservable<>(filtered, mapperAdapter);
                    MultiCaseFunction errorHandler = new MultiCaseFunction(viewModel, 9);
                    // doOnError comes before onErrorReturnItem so the view model's handler sees
                    // the error before it is replaced by Hidden; reversing them would hide every
                    // error from it.
                    Observable checkedInsights = insights.doOnError(new ConsumerDispatcher(errorHandler, 3));
                    DynamicPriceTrendDetails.DynamicInsights.Hidden hidden = DynamicPriceTrendDetails.DynamicInsights.Hidden.INSTANCE;
                    Observable safeInsights = checkedInsights.onErrorReturnItem(hidden).defaultIfEmpty(hidden);
                    // The rxkotlin subscribeBy takes onError, onComplete and onNext in that order,
                    // so SwitchLambda6 handles errors, completion does nothing and
                    // StateUpdateLambda receives each item; the subscription is returned.
                    return SubscribersKt.subscribeBy(safeInsights, new SwitchLambda6(viewModel, 14), () -> kotlin.Unit.INSTANCE,
                            new StateUpdateLambda(viewModel, 15));
                }
                // Builds the legend dialog with the target list as its content, the title resource
                // and the tracking names; the null and 24 pass through to the configuration as
                // given.
                case 11: {
                    List list = (List) target;
                    int defaultValue = EcoWattSignalsFragment.DEFAULT_VALUE;
                    FragmentCreator fragment = LegendFragment.FACTORY;
                    Integer valueOf = R.string.ecowatt_signals_legend_title;
                    LegendFragment.Tracking tracking = new LegendFragment.Tracking("ecowatt_signals_legend",
                            "ecowatt_signals_legend_cancel");
                    return (androidx.fragment.app.DialogFragment) fragment.create(new LegendFragment.Configuration(list, valueOf,
                            tracking, null, 24));
                }
                case 12: {
                    // Uses the delegate's current item, so the entries reflect whatever item is
                    // set when invoke runs.
                    EnergyBalanceChartItem item = ((EnergyBalanceChartDelegate) target).item;
                    // Converts the production series into chart entries labelled production, using
                    // the item's time frame and time zone.
                    return TimeSeriesConverter.toChartEntries(item.getProduction(), "production", item.getTimeFrame(), item.getTimeZone());
                }
                case 13:
                    return ((StringProvider) target).resourceProvider.getString(R.string.energy_management_pv_immersion_heater);
                case 14:
                    ((com.google.firebase.sessions.api.a.a_2) target).a.await();
                    return Unit.INSTANCE;
                case 15:
                    ((ScreenRefreshListener) target).refresh();
                    return Unit.INSTANCE;
                // The presenter must be a HeatingDetailsPresenter; reload is called on it and Unit
                // is returned.
                case 16: {
                    PresenterFragment fragment = (com.zenbetor.vicare.screen.details.heating.HeatingDetailsFragment) target;
                    int defaultState = com.zenbetor.vicare.screen.details.heating.HeatingDetailsFragment.DEFAULT_STATE;
                    ((HeatingDetailsPresenter) fragment.getPresenter()).reload();
                    return Unit.INSTANCE;
                }
                case 17: {
                    AnalysisDateBottomSheetParams params = (AnalysisDateBottomSheetParams) target;
                    int initialState = HolidayProgramFragment.INITIAL_STATE;
                    int defaultIndex = com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen.DEFAULT_INDEX;
                    return com.zenbetor.vicare.screen.analysis.bottomsheet.date.AnalysisDateBottomSheetScreen.Companion.newInstance(params);
                }
                // Returns the arg_type argument only when it is an InfoNoteType; a missing key or
                // any other type gives null.
                case 18: {
                    AppFragment fragment = (CustomInfoNoteFragment) target;
                    int initialValue = CustomInfoNoteFragment.INITIAL_VALUE;
                    Serializable serializable = fragment.getOrCreateArguments().getSerializable("arg_type");
                    return serializable instanceof InfoNoteType ? (InfoNoteType) serializable : result;
                }
                case 19: {
                    BindingFragment fragment = (LoginFragment) target;
                    int defaultValue = LoginFragment.DEFAULT_VALUE34;
                    int dialogDefaultValue = AccountNotConfirmedDialog.DEFAULT_VALUE;
                    // String.valueOf turns a null input text into the four-letter string null
                    // rather than failing, and that value is what the dialog receives.
                    String email = String.valueOf(((FragmentLoginBinding) fragment.getBinding()).emailInput.getText());
                    BaseFragment dialog = new AccountNotConfirmedDialog();
                    // The email is stored in the new dialog's arguments under KEY_EMAIL before the
                    // dialog is returned.
                    dialog.getOrCreateArguments().putString("KEY_EMAIL", email);
                    return dialog;
                }
                case 20: {
                    BundleStateHolder holder = (BundleStateHolder) target;
                    // The checker is an inner instance bound to this holder, so it can read the
                    // holder's state.
                    return holder.new BundleChecker();
                }
                case 21: {
                    String uriString = ((ValueStateViewModel) target).uriString;
                    if (uriString != null) {
                        Uri parse = Uri.parse(uriString);
                        if (parse.getFragment() != null) {
                            ArrayList arrayList = new ArrayList<>();
                            String fragment = Uri.parse(uriString).getFragment();
                            StringBuilder tokenBuilder = new StringBuilder();
                            ValueStateViewModel.parseFragment(fragment, arrayList, tokenBuilder);
                            String token = tokenBuilder.toString();
                            result = new Pair<>(arrayList, token);
                        }
                    }
                    return result;
                }
                case 22: {
                    com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel viewModel = (com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsViewModel) target;
                    // The lock on the view model keeps other code that synchronizes on it from
                    // changing the view state between the fourteen reads used to build the copy.
                    synchronized (viewModel) {
                        BehaviorProcessor<PackageDetails.ScreenState> stateProcessor = viewModel.stateProcessor;
                        // Emits a copy of the current state with the first component set to false
                        // and components 2 to 14 unchanged.
                        stateProcessor.onNext(((PackageDetails.ScreenState) viewModel.getViewState()).copy(false, ((PackageDetails.ScreenState) viewModel.getViewState()).component2(), ((PackageDetails.ScreenState) viewModel.getViewState()).component3(), ((PackageDetails.ScreenState) viewModel.getViewState()).component4(), ((PackageDetails.ScreenState) viewModel.getViewState()).component5(), ((PackageDetails.ScreenState) viewModel.getViewState()).component6(), ((PackageDetails.ScreenState) viewModel.getViewState()).component7(), ((PackageDetails.ScreenState) viewModel.getViewState()).component8(), ((PackageDetails.ScreenState) viewModel.getViewState()).component9(), ((PackageDetails.ScreenState) viewModel.getViewState()).component10(), ((PackageDetails.ScreenState) viewModel.getViewState()).component11(), ((PackageDetails.ScreenState) viewModel.getViewState()).component12(), ((PackageDetails.ScreenState) viewModel.getViewState()).component13(), ((PackageDetails.ScreenState) viewModel.getViewState()).component14()));
                    }
                    // Runs after the lock is released, so the reload does not hold the view
                    // model's monitor.
                    viewModel.loadData();
                    return Unit.INSTANCE;
                }
                // Same pattern as case 2 for the peace of mind data: a present value is returned,
                // and a missing one triggers ErrorReporter.fail and leaves null.
                case 23: {
                    AppFragment fragment = (PeaceOfMindFragment2) target;
                    int initialValue = PeaceOfMindFragment2.INITIAL_VALUE;
                    Parcelable parcelable = fragment.getOrCreateArguments().getParcelable("arg_peace_of_mind_data");
                    if (parcelable != null) {
                        result = (PeaceOfMindData) parcelable;
                    } else {
                        ErrorReporter.fail("Required value was null.");
                    }
                    return result;
                }
                // Navigates back with the energy management service type and returns Unit.
                case 24:
                    ((com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.details.PowerLimitationDetailsViewModel) target).backNavigator
                            .navigate(EebusServiceType.ENERGY_MANAGEMENT);
                    return Unit.INSTANCE;
                // Builds the pairing failure alert; the failure title is both the dialog title and
                // the argument formatted into the description resource.
                case 25: {
                    Resources resources = (Resources) target;
                    String title = resources.getString(R.string.powerLimitationPairing_pair_failure_title);
                    String description = StringFormatter.format(
                            R.string.powerLimitationPairing_pair_unpair_failure_description, resources, title);
                    String ok = resources.getString(R.string.common_ok);
                    return new PowerLimitationPairing.AlertDialog(title, description, ok);
                }
                case 26: {
                    Fragment fragment = (QrCodeResultFragment) target;
                    int defaultState = QrCodeResultFragment.DEFAULT_STATE;
                    // requireView throws IllegalStateException when the fragment has no view, so
                    // this case only works while the fragment's view exists.
                    View requireView = fragment.requireView();
                    return ViewFinder2.bind(requireView);
                }
                case 27:
                    ((com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory) target).scheduler.schedule();
                    return Unit.INSTANCE;
                case 28: {
                    RemoteConfigUpdateNotifier.ConfigUpdateListenerHolder configUpdateListenerHolder = (RemoteConfigUpdateNotifier.ConfigUpdateListenerHolder) target;
                    RemoteConfigUpdateNotifier remoteConfigUpdateNotifier = configUpdateListenerHolder.notifier;
                    RemoteConfigKt$configUpdates$1$a listener = configUpdateListenerHolder.listener;
                    // Removal happens under the notifier's lock, so it cannot interleave with
                    // other code that synchronizes on the same notifier while it uses the listener
                    // collection.
                    synchronized (remoteConfigUpdateNotifier) {
                        remoteConfigUpdateNotifier.listeners.remove(listener);
                    }
                    return Unit.INSTANCE;
                }
                // Builds the help sheet content for the sheet's calculator info. Both switches map
                // the same enum through switchMap, and any value other than 1 to 3 calls
                // noWhenBranchMatched and returns null.
                default: {
                    SavingsCalculatorHelpSheet savingsCalculatorHelpSheet = (SavingsCalculatorHelpSheet) target;
                    int zero = SavingsCalculatorHelpSheet.ZERO;
                    Lazy calculatorInfo = savingsCalculatorHelpSheet.calculatorInfo;
                    // The Lazy computes the info once; the second getValue below returns the same
                    // instance.
                    SavingsCalculatorInfo info = (SavingsCalculatorInfo) calculatorInfo.getValue();
                    int[] switchMap = SavingsCalculatorWhenMappings.$SwitchMap$com$zenbetor$vicare$screen$analysis$saving$dhw$bottomsheet$SavingsCalculatorInfo;
                    int iconRes;
                    // For example, an info whose switchMap value is 2 gets the built-in wizards
                    // icon here and the consumption help text below.
                    switch (switchMap[info.ordinal()]) {
                        case 1:
                            iconRes = R.drawable.ic_vi_care_plus_basic_features_time_program;
                            break;
                        case 2:
                            iconRes = R.drawable.ic_vi_care_plus_basic_features_build_in_wizards;
                            break;
                        case 3:
                            iconRes = R.drawable.ic_vi_care_plus_savings_assistant_features_heat_control;
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return result;
                    }
                    // The icon becomes the number item that ScreenContent receives as its second
                    // argument.
                    ScreenItem.NumberItem numberItem = new ScreenItem.NumberItem(iconRes);
                    SavingsCalculatorInfo textInfo = (SavingsCalculatorInfo) calculatorInfo.getValue();
                    int stringRes;
                    switch (switchMap[textInfo.ordinal()]) {
                        case 1:
                            stringRes = R.string.screen_savings_calculator_duration_help_description;
                            break;
                        case 2:
                            stringRes = R.string.screen_savings_calculator_consumption_help_description_new;
                            break;
                        case 3:
                            stringRes = R.string.screen_savings_calculator_temperature_help_description_new;
                            break;
                        default:
                            ErrorReporter.noWhenBranchMatched();
                            return result;
                    }
                    String text = savingsCalculatorHelpSheet.getString(stringRes);
                    ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle buttonStyle = ScreenItem.ButtonItem.ButtonStyle.OutlinedButtonStyle.INSTANCE;
                    Integer textAppearance = R.attr.textAppearanceBody2;
                    // The help text becomes an outlined button with the body text appearance;
                    // 8388611 and 1 are passed through as given.
                    ScreenItem.ButtonItem buttonItem = new ScreenItem.ButtonItem(text, buttonStyle, textAppearance,
                            8388611, 1);
                    // ScreenContent gets null first, then the number item, the button item and 5,
                    // in that order.
                    result = new BasicInfoBottomSheet.ScreenContent(null, numberItem, buttonItem, 5);
                    return result;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable itself, so callers see the same type and stack
            // trace.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the one from await) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no runtime check happens and the throw
        // propagates as is; the RuntimeException return type lets the caller write throw before
        // the call.
        throw (T) thrown;
    }
}
