/*
 * Packs several unrelated callbacks into one RxJava Action, and the int type fixed at construction
 * picks which branch run executes against target. Each branch casts target to the class that
 * branch expects, so a mismatched pair of type and target only fails with a ClassCastException
 * when run is called, not when the object is built. Types 0 to 11 each have their own branch. Any
 * other value falls to the default branch, which treats target as a NavigationManager.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeMaybeObserver;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.viconnect.backend.gateway.doip.DoIpCommunication;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;
import com.zenbetor.vicare.screen.settings.subscreen.general.installation.InstallationGeneralPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.settings.RoomManagementPresenter;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import io.reactivex.Maybe;
import io.reactivex.Observable;

public final class ActionRunnable9 implements io.reactivex.functions.Action {
    public final int type;
    public final Object target;

    public ActionRunnable9(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only case 9 reads this flag; it starts false so that branch passes false unless a
        // selected id exists.
        boolean showProgress = false;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                PasswordPresenter passwordPresenter = (PasswordPresenter) obj;
                // Locking the presenter makes reading the current view state and emitting the
                // copied state one step for any other code that synchronizes on the same
                // presenter.
                synchronized (passwordPresenter) {
                    // Builds a new ScreenState from the current one through copy and pushes it to
                    // stateProcessor; the positional values and the trailing int are passed to
                    // copy unchanged.
                    passwordPresenter.stateProcessor.onNext(AccountEditPassword.ScreenState.copy((AccountEditPassword.ScreenState) passwordPresenter.getViewState(), null, false, null, null, false, null, null, false, null, false, true, 511));
                }
                return;
            case 1:
                BaseInstallationPresenter baseInstallationPresenter = (BaseInstallationPresenter) obj;
                // The installation model is cast to InstallationView; it is refreshed first, and
                // only then is the installation marked ready.
                SettingsCallbacks installationCallbacks = baseInstallationPresenter.model;
                ((InstallationView) installationCallbacks).refreshInstallation();
                ((InstallationView) installationCallbacks).setInstallationReady(true);
                return;
            case 2:
                ((Function0) obj).invoke();
                return;
            case 3:
                FeatureViewModelAdapter featureViewModelAdapter = (FeatureViewModelAdapter) obj;
                // The back-stack pop runs before openGeofencing, so any trimming of the stack
                // happens first and the geofencing screen is opened afterwards.
                featureViewModelAdapter.viewModel.popBackStackIfNeeded();
                featureViewModelAdapter.viewModel.openGeofencing();
                return;
            case 4:
                ((DoIpCommunication) obj).connectedSubject.accept(Boolean.FALSE);
                return;
            case 5:
                ((ScreenPresenterBase) obj).helper.refresh();
                return;
            case 6:
                SerialNumberEditPresenter serialNumberEditPresenter = (SerialNumberEditPresenter) obj;
                // The view is told the serial number was saved before the presenter runs its own
                // update.
                serialNumberEditPresenter.view.onSerialNumberSaved();
                serialNumberEditPresenter.onUpdate();
                return;
            case 7:
                // Polls every 10 seconds until a matching update arrives, for at most 10 minutes.
                NetworkUpdatePresenter networkUpdatePresenter = (NetworkUpdatePresenter) obj;
                // An initial delay of 0 makes the first poll immediate; concatMapMaybe runs each
                // tick's Maybe one after another, so polls never overlap, and a tick whose Maybe
                // is empty emits nothing.
                Observable updates = Observable.interval(0L, 10000L, TimeUnit.MILLISECONDS, SchedulerProvider.defaultScheduler()).concatMapMaybe(new MultiFunctionAdapter3(new StateUpdateLambda(networkUpdatePresenter, 18), 18));
                // firstElement ends the stream on the first update that passes the filter, which
                // also stops the interval; if none passes within 600000 ms (10 minutes), timeout
                // signals an error, and results are delivered on the default scheduler.
                Maybe firstUpdate = updates.filter(new MapArguments(new StateMapper(15), 24)).firstElement().timeout(600000L, TimeUnit.MILLISECONDS).observeOn(SchedulerProvider.defaultScheduler());
                SafeMaybeObserver safeMaybeObserver = new SafeMaybeObserver();
                // All three handlers are registered before subscribe, because subscribing is what
                // starts the polling.
                safeMaybeObserver.addDisposableConsumer(new ResultDispatcher2(networkUpdatePresenter, 12));
                safeMaybeObserver.addSuccessConsumer(new ConsumerDispatcher2(networkUpdatePresenter, 11));
                safeMaybeObserver.addErrorConsumer(new ResultConsumer7(networkUpdatePresenter, 1));
                firstUpdate.subscribe(safeMaybeObserver);
                return;
            case 8:
                ((GeofencingManagerImpl) obj).syncLocationPermission();
                return;
            case 9:
                HeatingCurveDiyCircuitPresenter heatingCurveDiyCircuitPresenter = (HeatingCurveDiyCircuitPresenter) obj;
                HeatingCurveCircuitListView heatingCurveCircuitListView = heatingCurveDiyCircuitPresenter.view;
                heatingCurveCircuitListView.showCircuits(heatingCurveDiyCircuitPresenter.viewState.getCircuits());
                // A selected id turns the refresh indicator on: for example, a getSelectedId() of
                // null leaves showProgress false, so setRefreshing(false) is called.
                if (heatingCurveDiyCircuitPresenter.getSelectedId() != null) {
                    showProgress = true;
                }
                heatingCurveCircuitListView.setRefreshing(showProgress);
                return;
            case 10:
                ((InstallationGeneralPresenter) obj).updateViews();
                return;
            case 11:
                ((RoomManagementPresenter) obj).logger.debug("Successfully deactivated open window detection");
                return;
            default:
                NavigationManager navigationManager = (NavigationManager) obj;
                // Throws NullPointerException when target is null, before any navigation is
                // attempted.
                Objects.requireNonNull(navigationManager);
                navigationManager.dismissScreenAndReturn();
                return;
        }
    }
}
