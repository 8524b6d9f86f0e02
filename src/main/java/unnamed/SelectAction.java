/*
 * Packs seventeen small deferred actions into one Function0. The id picks a switch case, which
 * casts the stored receiver and argument to the types it needs and runs when invoke is called. A
 * case either performs a side effect and returns Unit, builds and returns an object such as a
 * dialog fragment or gateway backend, or starts an RxJava subscription and returns its Disposable.
 * Ids above 15 all fall to the default case. A mismatched receiver or argument fails with
 * ClassCastException only at invoke time.
 */
package unnamed;

import android.app.Activity;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment;
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsights;
import com.zenbetor.vicare.screen.analysis.savingsrecommendations.SavingsRecommendationsPresenter;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.TechnicalDocumentation;
import com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model.TechnicalDocumentType;
import com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.ScreenState;
import com.zenbetor.vicare.screen.settings.subscreen.choosecircuit.ChooseCircuitFragment;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.circuit.item.CircuitListItem;
import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsAdapter;
import com.zenbetor.viconnect.backend.gateway.airconditioning.AirConditioningGatewayBackend;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import io.reactivex.rxkotlin.SubscribersKt;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

// Runs one of several bundled lambdas, selected by id.
public final class SelectAction implements Function0 {
    public final int id;
    /**
     * Object the selected case acts on; its expected type depends on id.
     */
    public final Object receiver;
    /**
     * Per-case input, such as a string, list or model, that is passed on or used to build the
     * result.
     */
    public final Object argument;

    public SelectAction(int id, Object receiver, Object argument) {
        this.id = id;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (id) {
            case 0:
                ((ValueReceiver) receiver).receive(argument);
                return Unit.INSTANCE;
            case 1:
                Fragment this_showResolveDialog = (DeviceErrorFragment) receiver;
                String eventError = (String) argument;
                int stabilityFlags = DeviceErrorFragment.STABILITY_FLAGS;
                DialogLogger logger = AlertDialogFragment.LOG;
                // Returns a new dialog fragment without showing it. Its message is the contact
                // description filled with the event error, and its button labels come from the
                // fragment's resources.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(null, FragmentUtils.getStringSafely(this_showResolveDialog, R.string.error_contact_contractor_dialog_description, eventError), this_showResolveDialog.getString(R.string.common_continue), this_showResolveDialog.getString(R.string.common_CancelButtonTitle), null, null, 497));
            case 2:
                ChooseCircuitFragment chooseCircuitFragment = (ChooseCircuitFragment) receiver;
                ArrayList circuits = (ArrayList) argument;
                KProperty<Object>[] delegatedProperties = ChooseCircuitFragment.adapterProperties;
                // Replaces the circuit adapter's items with the given list.
                chooseCircuitFragment.getAdapter2().setItems(circuits);
                return Unit.INSTANCE;
            case 3:
                ((CircuitSelectionListener) receiver).onCircuitSelected(((CircuitListItem) argument).getId());
                return Unit.INSTANCE;
            case 4:
                ((com.zenbetor.vicare.screen.roomsettings.dhwhysteresis.DhwHysteresisController) receiver).onTypeSelected(((ScreenState) argument).getShowHysteresisWarning());
                return Unit.INSTANCE;
            case 5:
                ((com.zenbetor.vicare.screen.analysis.dynamicassistantinsights.DynamicAssistantInsightsController) receiver).performWarningAction(((DynamicAssistantInsights.ScreenState) argument).getWarning().action);
                return Unit.INSTANCE;
            case 6:
                Function1 creator = (Function1) receiver;
                Fragment fragment = (Fragment) argument;
                // Rebuilds a value from the parcelable stored under argument_key. requireArguments
                // throws if the fragment has no arguments bundle at all.
                Parcelable parcelable = fragment.requireArguments().getParcelable("argument_key");
                if (parcelable != null) {
                    return creator.invoke(parcelable);
                }
                // A missing parcelable is reported through the illegal-argument helper, with the
                // fragment's tag in the message. Null is returned only if that helper returns.
                CompositeAdapter.throwIllegalArgument(StringBuilders.concat("Fragment with tag={ ", fragment.getTag(), " } was constructed with other method than FragmentFactory::newInstance and that broke its api"));
                return null;
            case 7:
                Scheduler schedulersFactory = (Scheduler) receiver;
                GatewayBackendProvider database = (GatewayBackendProvider) argument;
                // Each invocation creates a new backend from the scheduler and the provider's
                // environment.
                return new AirConditioningGatewayBackend(schedulersFactory, database.environment);
            case 8:
                Fragment fragment2 = (ContractorSettingsFragment) receiver;
                ArrayList recipients = (ArrayList) argument;
                int stabilityFlags2 = ContractorSettingsFragment.STABILITY_FLAGS;
                DialogLogger logger2 = AlertDialogFragment.LOG;
                String title = fragment2.getString(R.string.common_send_email);
                String cancelText = fragment2.getString(R.string.common_CancelButtonTitle);
                // Builds an email dialog with a title, no message, a cancel label and the
                // recipient list, with null recipients removed by filterNotNull.
                return AlertDialogFragment.Companion.newInstance(new AlertDialogFragmentParams(title, null, cancelText, null, null, kotlin.collections.CollectionsKt.filterNotNull(recipients), 464));
            case 9:
                AbstractScreenPresenter roomControlPresenter = (RoomControlPresenter) receiver;
                // Runs the value flow through the shared scheduler transformer and wraps it so the
                // observer can subscribe.
                Completable completable = Completable.wrap(CompletableTransformers.applySchedulers(((CommandableValue) argument).valueFlow()));
                SafeCompletableObserver observer = new SafeCompletableObserver();
                // All three hooks are attached before subscribe, because the Completable may
                // signal as soon as it is subscribed.
                observer.addDisposableConsumer(new PresenterAction(roomControlPresenter, 3));
                observer.addCompleteAction(new PresenterCallback(roomControlPresenter, 8));
                observer.addErrorConsumer(new PresenterListener(roomControlPresenter, 12));
                completable.subscribe(observer);
                return Unit.INSTANCE;
            case 10:
                ((SavingsRecommendationsPresenter) receiver).onRecommendationTapped((Recommendation) argument);
                return Unit.INSTANCE;
            case 11:
                PromotionalBannerProvider promotionalBannerProvider = (PromotionalBannerProvider) receiver;
                String countryCode = (String) argument;
                // The analytics event is logged before navigation, so it is recorded even when
                // navigation fails.
                AnalyticsTracker.trackEvent("src_cross_selling_empty_room");
                NavigationManager navigationManager = promotionalBannerProvider.settingsRepository;
                navigationManager.getClass();
                CurrentActivityProvider currentActivityProvider = navigationManager.activityProvider;
                // The bottom sheet is shown only over the main activity. Any other activity, or
                // none, only logs a navigation failure.
                if (currentActivityProvider.getCurrentActivity() instanceof MainActivity) {
                    Activity currentActivity = currentActivityProvider.getCurrentActivity();
                    FragmentActivity fragmentActivity = (MainActivity) currentActivity;
                    EmptyRoomPromotionalBottomSheet emptyRoomPromotionalBottomSheet = new EmptyRoomPromotionalBottomSheet();
                    // The country code goes into the sheet's arguments bundle, so it survives
                    // fragment re-creation.
                    emptyRoomPromotionalBottomSheet.getArgumentsOrCreate().putString("country_code", countryCode);
                    emptyRoomPromotionalBottomSheet.showBottomSheet(fragmentActivity.getSupportFragmentManager(), "EmptyRoomPromotionalBottomSheetFragment");
                } else {
                    NavigationManager.logNavigationFailure();
                }
                return Unit.INSTANCE;
            case 12:
                com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment systemSettings = (com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment) receiver;
                ArrayList settingsItems = (ArrayList) argument;
                com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment.Companion companion = com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment.companion;
                ((SystemSettingsAdapter) systemSettings.adapterValue.getValue(systemSettings, com.zenbetor.vicare.screen.settings.subscreen.systemsettings.SystemSettingsFragment.adapterProperties[0])).submitList(settingsItems);
                return Unit.INSTANCE;
            case 13:
                com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.BaseTariffPresenter tariffPresenter = (com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.BaseTariffPresenter) receiver;
                com.zenbetor.viconnect.logic.tariffs.data.TariffEditor tariffEditor = (com.zenbetor.viconnect.logic.tariffs.data.TariffEditor) argument;
                // Saves the editor's tariff as a draft. A doOnSubscribe hook is attached, errors
                // go to the handler built with a fixed message, and success goes to the result
                // handler.
                Single draftSave = tariffPresenter.tariffsStore.saveDraft(tariffEditor.tariff);
                PresenterFunction onSubscribe = new PresenterFunction(tariffPresenter, 19);
                FunctionConsumer subscribeConsumer = new FunctionConsumer(15, onSubscribe);
                // Returns the Disposable from subscribeBy, so the caller can cancel the save.
                return SubscribersKt.subscribeBy(new SingleDoOnSubscribe<>(draftSave, subscribeConsumer), (Function1) tariffPresenter.closeDialogHandler.invoke("Couldn't save draft tariff"), new PresenterResultHandler(tariffPresenter, 12));
            case 14:
                com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.ContractDataPresenter contractDataPresenter = (com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.ContractDataPresenter) receiver;
                TariffType tariffType = (TariffType) argument;
                // firstOrError takes one emission from each of three streams, so an empty stream
                // fails the whole load with NoSuchElementException instead of waiting.
                Single<List<Tariff>> tariffs = contractDataPresenter.tariffsStore.observeTariffs().firstOrError();
                Single<TariffOptions.Result> options = contractDataPresenter.tariffOptionsProvider.load(tariffType);
                Single<OptionalValue<List<ContractEntry>>> entries = contractDataPresenter.contractRepository.observeEntries().firstOrError();
                Single<ZonedDateTime> startDate = contractDataPresenter.draftManager.observeDate().firstOrError();
                ContractDataMapper dataMapper = new ContractDataMapper();
                // zip waits for all four singles and combines them with the mapper. If any of them
                // fails, the zipped single fails and its error goes to the error handler.
                Single zipped = Single.zip(tariffs, options, entries, startDate, new ZipFunction(dataMapper, 24));
                ContractDataAction loadingAction = new ContractDataAction(contractDataPresenter, 28);
                // The loading action becomes the doOnSubscribe consumer, so it runs when
                // subscription starts, before any source result arrives.
                CallbackConsumer loadingConsumer = new CallbackConsumer(loadingAction, 8);
                return SubscribersKt.subscribeBy(new SingleDoOnSubscribe<>(zipped, loadingConsumer), new ContractDataErrorHandler(contractDataPresenter, 17), new ContractDataResultHandler(contractDataPresenter, 6));
            case 15:
                ((TechnicalDocumentation.Actions) receiver).onDocumentTypeSelected((TechnicalDocumentType) argument);
                return Unit.INSTANCE;
            default:
                ((Function1) receiver).invoke(((DiscoveryBundleModel) argument).data);
                return Unit.INSTANCE;
        }
    }
}
