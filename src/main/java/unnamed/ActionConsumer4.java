/*
 * Handles items from RxJava streams for many screens in one Consumer: the kind fixed at
 * construction picks the branch and target is the object that branch acts on. Most branches take a
 * Throwable, log it and move the screen's view or navigation on. Others register a Disposable in a
 * container, or push a Boolean, Float or List into a presenter or subject. Any kind outside 0–16
 * falls through to the List branch. A target of the wrong type for its kind fails with
 * ClassCastException.
 */
package unnamed;

import com.zenbetor.common.exceptions.LoggingException;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.platform.auth.exception.NotAuthorizedException;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.details.page.help.SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter;
import com.zenbetor.vicare.screen.energy.AnalysisHistoryPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices.GeofencingManageDevicesPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.owner.GeofencingSettingsOwnerPresenter;

import io.reactivex.subjects.CompletableSubject;

import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ActionConsumer4 implements Consumer {

    public final int kind;

    public final Object target;

    public ActionConsumer4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 16:
                final EditPhoneNumberPresenter presenter = (EditPhoneNumberPresenter) target;
                final Throwable throwable = (Throwable) value;
                // Calling getClass() on the value throws NullPointerException for a null
                // throwable, so the branch never runs with null; the other branches use it the
                // same way.
                throwable.getClass();
                presenter.logger.error("Couldn't change user phone number", throwable);
                final NavigationManager navigationManager = presenter.schedulers;
                // The error is reported before the screen is dismissed, so the report still runs
                // while the screen is open.
                navigationManager.reportThrowable(throwable);
                navigationManager.dismissScreen();
                return;
            case 15:
                ((Throwable) value).getClass();
                ((UnregisterSelectionPresenter) target).scheduler.complete();
                return;
            case 14:
                ((TemperatureEditor) target).applyValue((Float) value);
                return;
            case 13:
                final com.zenbetor.vicare.screen.start.StartPresenter presenter2 = (com.zenbetor.vicare.screen.start.StartPresenter) target;
                final Throwable throwable2 = (Throwable) value;
                throwable2.getClass();
                presenter2.logger.error("Error while creating session", throwable2);
                // The error is logged first and then passed to handleBackendError, which decides
                // what the screen shows.
                presenter2.handleBackendError(throwable2);
                return;
            case 12:
                final SmartNoteManager smartNoteManager = (SmartNoteManager) target;
                boolean enabled = (Boolean) value;
                // The emitted Boolean is passed to the note manager's subject unchanged.
                smartNoteManager.subject.update(enabled);
                return;
            case 11:
                final AbstractScreenPresenter presenter3 = (SavingsOverviewRedesignedDetailsPageInfoBottomSheetPresenter) target;
                final com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory.RecommendationAction action = (com.zenbetor.vicare.screen.analysis.savingsrecommendations.RecommendationSourceFactory.RecommendationAction) value;
                action.getClass();
                ((InfoBottomSheetView) presenter3.view).dismiss();
                action.run();
                return;
            case 10:
                final AbstractScreenPresenter presenter4 = (com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryPresenter) target;
                final Throwable throwable3 = (Throwable) value;
                throwable3.getClass();
                presenter4.logger.error("Failed to get recommendations", throwable3);
                ((HistoryView) presenter4.view).showError();
                return;
            case 9:
                final com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter presenter5 = (com.zenbetor.vicare.screen.analysis.monthlypdfreports.MonthlyPdfReportsPresenter) target;
                final Throwable throwable4 = (Throwable) value;
                throwable4.getClass();
                presenter5.handleError("Error occurred during downloading file", throwable4);
                return;
            case 8:
                final AbstractScreenPresenter presenter6 = (LoginScreenPresenter) target;
                final Throwable throwable5 = (Throwable) value;
                throwable5.getClass();
                // Only the throwable's string form goes into the LoggingException message; the
                // throwable itself is not attached.
                presenter6.logger.logException(new LoggingException("Couldn't get the installation: " + throwable5));
                // The login analytics event is ended on every failure, before the branch on the
                // error type.
                Analytics.endEvents(AnalyticsEvent.ErrorEvents.login);
                // A NotAuthorizedException clears the input; any other error shows the info view
                // instead.
                if (throwable5 instanceof NotAuthorizedException) {
                    ((GeofencingSettingsView) presenter6.view).clearInput();
                    return;
                }
                ((GeofencingSettingsView) presenter6.view).showInfo();
                return;
            case 7:
                ((io.reactivex.disposables.CompositeDisposable) target).add((Disposable) value);
                return;
            case 6:
                final AbstractScreenPresenter presenter7 = (HeatingCurvePresenter) target;
                Disposable disposable = (Disposable) value;
                disposable.getClass();
                presenter7.viewDisposables.addDisposable(disposable);
                return;
            case 5:
                final ScreenViewModelBase viewModelBase = (GeofencingSettingsOwnerPresenter) target;
                final boolean loading = (Boolean) value;
                ((GeofencingSettingsOwnerView) viewModelBase.model).setEnabled(!loading);
                return;
            case 4:
                final AbstractScreenPresenter presenter8 = (GeofencingManageDevicesPresenter) target;
                Disposable disposable2 = (Disposable) value;
                disposable2.getClass();
                presenter8.viewDisposables.addDisposable(disposable2);
                return;
            case 3:
                final StateViewModel stateViewModel = (com.zenbetor.vicare.screen.settings.subscreen.energymanagement.EnergyManagementViewModel) target;
                Disposable disposable3 = (Disposable) value;
                disposable3.getClass();
                // If add throws IllegalStateException, the new subscription is disposed at once
                // and the error is logged, so it is not left running untracked.
                try {
                    stateViewModel.stopDisposables.add(disposable3);
                    return;
                } catch (IllegalStateException ex) {
                    disposable3.dispose();
                    stateViewModel.log.error("Error while adding disposable to onStopDisposables, disposing immediately.", ex);
                    return;
                }
            case 2:
                final CompletableSubject completableSubject = (CompletableSubject) target;
                ((Throwable) value).getClass();
                // Any error from the source completes the subject normally, so subscribers see
                // completion and not the error.
                completableSubject.onComplete();
                return;
            case 1:
                final AbstractScreenPresenter presenter9 = (com.zenbetor.vicare.screen.commissioning.congratulations.CongratulationsPresenter) target;
                final Throwable throwable6 = (Throwable) value;
                throwable6.getClass();
                presenter9.logger.error("The app couldn't fetch installation", throwable6);
                ((DashboardCallbacks) presenter9.view).onFirstAction();
                return;
            case 0:
                final AnalysisHistoryPresenter analysisHistoryPresenter = (AnalysisHistoryPresenter) target;
                ((Throwable) value).getClass();
                // Clearing the update reference, resetting the data to HistoryData.EMPTY and then
                // refreshing redraws the selection from empty data.
                analysisHistoryPresenter.updateDisposable = null;
                analysisHistoryPresenter.viewState2 = HistoryData.EMPTY;
                analysisHistoryPresenter.refreshSelection();
                return;
            default:
                final InstallationsPresenter installationsPresenter = (InstallationsPresenter) target;
                List list = (List) value;
                list.getClass();
                ResultState.Companion.getClass();
                // A non-null list is wrapped in Resource.Success and emitted through the
                // presenter's subject.
                installationsPresenter.subject.onNext(new Resource.Success<>(list));
                return;
        }
    }
}
