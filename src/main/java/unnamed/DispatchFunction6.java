/*
 * Packs many small callbacks into one Function1. caseId picks the branch in invoke, and captured
 * holds the object that branch works on, cast to the type that branch expects. Most branches
 * update a view model or presenter and return Unit. Cases 1, 8, 9 and 12 instead return a new
 * reactive source or request built from the input. A caseId that does not fit the captured or
 * input type fails with ClassCastException.
 */
package unnamed;

import android.view.View;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.SavingsAssistantDataSource;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDevice;
import com.zenbetor.vicare.screen.settings.subscreen.devicesaddition.screen.SelectDeviceViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress.FirmwareUpdateProgressPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreement;
import com.zenbetor.vicare.screen.settings.subscreen.softwareupdates.agreement.SoftwareUpdatesAgreementViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.feedin.details.TariffsFeedinDetailsPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.zigbee.ZigbeeDevicePresenter;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter;
import com.zenbetor.viconnect.logic.firmware.Vt300UpdateState;
import com.zenbetor.viconnect.logic.installation.value.Installation;
import com.zenbetor.viconnect.logic.tariffs.feedin.model.FeedInTariff;

import io.reactivex.internal.operators.maybe.MaybeOnErrorNext;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnDispose;
import io.reactivex.internal.operators.single.SingleFlatMapMaybe;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;

public final class DispatchFunction6 implements Function1 {
    /**
     * The object the selected branch acts on; its real type depends on caseId, for example a
     * UsersViewModel when caseId is 9.
     */
    public final Object captured;
    /**
     * Picks the branch in invoke: 0 to 12 each have their own case, and any other value runs the
     * Zigbee branch.
     */
    public final int caseId;

    public DispatchFunction6(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        Unit it = Unit.INSTANCE;
        int i = this.caseId;
        // Stays null unless case 8 fetches an offer, so that case returns null when the tariff has
        // no id.
        TariffRequest request = null;
        Object captured = this.captured;
        switch (i) {
            case 0:
                UiActionInvoker2 invoker = (UiActionInvoker2) captured;
                ((View) input).getClass();
                // The view is only null-checked by getClass; the invoker runs without it.
                invoker.invoke();
                return it;
            case 1:
                SavingsAssistantDataSource dataSource = (SavingsAssistantDataSource) captured;
                // The input pair carries the plan first and the list of feature additions second.
                Pair pair = (Pair) input;
                pair.getClass();
                PlanViewModel plan = (PlanViewModel) pair.getFirst();
                List featureAdditions = (List) pair.getSecond();
                // Zips the monetization state (requested with true) and the bundle details
                // arguments into one Single, and PairingHelper combines the two results.
                Single zip = Single.zip(dataSource.monetizationManager.getMonetizationState(true), dataSource.bundleDetailsArgsFactory.create(), new PairingHelper());
                ViewStateReducer viewStateReducer = new ViewStateReducer(plan, featureAdditions, dataSource, 2);
                // Flat-maps the zipped result into a Maybe through the reducer. On error the
                // source switches to the Maybe that ErrorFallbackFunction produces from the same
                // plan and list.
                return new MaybeOnErrorNext(new SingleFlatMapMaybe(zip, new MapArguments(viewStateReducer, 14)), new ErrorFallbackFunction(new MultiCaseFunction12(11, plan, featureAdditions), 7));
            case 2:
                StateViewModel selectDeviceViewModel = (SelectDeviceViewModel) captured;
                io.reactivex.disposables.Disposable subscription = (io.reactivex.disposables.Disposable) input;
                // Locks the view model so that reading the current state and emitting its copy
                // happen together. The copy keeps the first two components and sets the third to
                // true, and the incoming subscription is not read.
                synchronized (selectDeviceViewModel) {
                    selectDeviceViewModel.stateProcessor.onNext(((SelectDevice.ViewState) ((SelectDevice.ViewState) selectDeviceViewModel.getViewState())).copy(((SelectDevice.ViewState) ((SelectDevice.ViewState) selectDeviceViewModel.getViewState())).component1(), ((SelectDevice.ViewState) ((SelectDevice.ViewState) selectDeviceViewModel.getViewState())).component2(), true));
                }
                return it;
            case 3:
                StateViewModel smartSearchViewModel = (SmartSearchViewModel) captured;
                Disposable result = (Disposable) input;
                // The subscription and view model go to a StateReducerLambda (index 12) that
                // computes the next state.
                smartSearchViewModel.updateState(new StateReducerLambda(12, result, smartSearchViewModel));
                return it;
            case 4:
                ThreadBoundCallback callback = (ThreadBoundCallback) captured;
                // All reads and writes of the shared entry happen while holding callback.lock.
                synchronized (callback.lock) {
                    ThreadBoundCallback.Entry entry = callback.entry;
                    // Both entry and its key must be non-null, or getClass throws
                    // NullPointerException.
                    entry.getClass();
                    Object key = entry.key;
                    key.getClass();
                    int index = entry.index;
                    ValueHolder<Object> holder = entry.holder;
                    if (holder == null) {
                        // Create and register the holder on first use
                        holder = new ValueHolder<>(null);
                        entry.holder = holder;
                        // The holder is registered under the key only once, because later calls
                        // find entry.holder already set.
                        entry.registry.register(key, holder);
                        Unit unit = Unit.INSTANCE;
                    }
                    // Forwards the input together with the stored index, key and holder.
                    entry.dispatch(input, index, key, holder);
                }
                return it;
            case 5:
                StateViewModel agreementViewModel = (SoftwareUpdatesAgreementViewModel) captured;
                io.reactivex.disposables.Disposable agreementSubscription = (io.reactivex.disposables.Disposable) input;
                synchronized (agreementViewModel) {
                    // Same pattern as case 2: the copy sets the first component to true and keeps
                    // the other three.
                    agreementViewModel.stateProcessor.onNext(((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) agreementViewModel.getViewState())).copy(true, ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) agreementViewModel.getViewState())).component2(), ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) agreementViewModel.getViewState())).component3(), ((SoftwareUpdatesAgreement.ViewState) ((SoftwareUpdatesAgreement.ViewState) agreementViewModel.getViewState())).component4()));
                }
                return it;
            case 6:
                StateViewModel progressViewModel = (FirmwareUpdateProgressPresenter) captured;
                Throwable error = (Throwable) input;
                error.getClass();
                // A polling error is only logged, and the branch still returns Unit.
                progressViewModel.log.error("Gateway firmware feature polling failed", error);
                return it;
            case 7:
                TariffsFeedinDetailsPresenter detailsPresenter = (TariffsFeedinDetailsPresenter) captured;
                TariffConstraintsHolder.Loaded loaded = (TariffConstraintsHolder.Loaded) input;
                loaded.getClass();
                // Replaces any constraints the presenter held before.
                detailsPresenter.constraints = loaded.constraints;
                return it;
            case 8:
                // Captured must be a DeactivatedFeedInTariffsPresenter, which is used through
                // TariffBasePresenter to reach its offerFetcher.
                TariffBasePresenter tariffPresenter = (DeactivatedFeedInTariffsPresenter) captured;
                FeedInTariff tariff = (FeedInTariff) input;
                tariff.getClass();
                OfferFetcher offerFetcher = tariffPresenter.offerFetcher;
                String id = tariff.getId();
                // With no id, ErrorReporter.fail gets the message and request remains null.
                if (id != null) {
                    request = offerFetcher.fetch(id);
                } else {
                    ErrorReporter.fail("Required value was null.");
                }
                return request;
            case 9:
                UsersViewModel usersViewModel = (UsersViewModel) captured;
                Single single = (Single) input;
                single.getClass();
                // Wrapping order, from inner to outer: doOnSubscribe, then doFinally, then
                // doOnDispose. Each callback is built on the users view model with its own case
                // index.
                SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe(single, new SwitchConsumer(15, new MultiActionLambda(usersViewModel, 6)));
                RunnableTask3 runnableTask3 = new RunnableTask3(usersViewModel, 14);
                // RunnableTask3 runs once after success, error or disposal.
                SingleDoFinally singleDoFinally = new SingleDoFinally(singleDoOnSubscribe, runnableTask3);
                TaskRunnable15 taskRunnable15 = new TaskRunnable15(usersViewModel, 8);
                // TaskRunnable15 runs only when the subscriber disposes.
                return new SingleDoOnDispose(singleDoFinally, taskRunnable15);
            case 10:
                MvpFragment fragment = (VentilationDetailsFragment2) captured;
                // Unboxing a null input would throw NullPointerException. The value is then passed
                // to the presenter as the new temperature.
                float floatValue = (Float) input;
                int defaultValue = VentilationDetailsFragment2.DEFAULT_VALUE32;
                ((HeatingAssistantView2) fragment.getPresenter()).setTemperature(floatValue);
                return it;
            case 11:
                FirmwareUpdatePresenter2 firmwarePresenter = (FirmwareUpdatePresenter2) captured;
                io.reactivex.disposables.Disposable updateSubscription = (io.reactivex.disposables.Disposable) input;
                // Sets the Installing state as soon as the subscription arrives; the Disposable
                // itself is not read.
                firmwarePresenter.setUpdateState(Vt300UpdateState.Installing);
                return it;
            case 12:
                WeatherTodayPresenter weatherPresenter = (WeatherTodayPresenter) captured;
                Installation installation = (Installation) input;
                installation.getClass();
                // Loads the forecast for the given installation. The returned source maps it
                // through ResultMapper9, which wraps a LambdaDispatcher10 holding this presenter
                // and the installation.
                Completable forecast = weatherPresenter.forecastManager.loadForecast(installation);
                LambdaDispatcher10 lambdaDispatcher10 = new LambdaDispatcher10(weatherPresenter, installation);
                return new io.reactivex.internal.operators.single.SingleMap(forecast, new ResultMapper9(lambdaDispatcher10, 5));
            default:
                ZigbeeDevicePresenter zigbeePresenter = (ZigbeeDevicePresenter) captured;
                io.reactivex.disposables.Disposable zigbeeSubscription = (io.reactivex.disposables.Disposable) input;
                // Covers caseId 13 and any value outside 0 to 12, and marks the Zigbee presenter
                // as bound once subscribed.
                zigbeePresenter.isBound = true;
                return it;
        }
    }
}
