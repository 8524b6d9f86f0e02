/*
 * Completion actions for sixteen screens and managers, chosen by kind and run against a single
 * target object. Most branches log a success, update a view, or emit a modified copy of a view
 * model's current state while holding that view model's lock. Kind 7 instead starts a throttled
 * refresh subscription for a feature manager and then completes any pending resume handle. The
 * target is cast to the type its kind expects, so a mismatch fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.vicare.screen.analysis.root.AnalysisRootPresenter;
import com.zenbetor.vicare.screen.commissioning.device.impl.AbstractGatewayVerificationPresenter;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannel;
import com.zenbetor.vicare.screen.discoverychannel.DiscoveryChannelViewModel;
import com.zenbetor.vicare.screen.instructions.filterchange.third.FilterChangeThirdStepViewState;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.email.AccountEditEmail;
import com.zenbetor.vicare.screen.settings.subscreen.account.edit.password.AccountEditPassword;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairing;
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.pairing.PowerLimitationPairingPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.RoomControlPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.UsersViewModel;
import com.zenbetor.vicare.screen.weatherforecast.today.WeatherTodayPresenter;
import com.zenbetor.viconnect.logic.geofencing.impl.GeofencingManagerImpl;

import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class RunnableTask3 implements io.reactivex.functions.Action {
    /**
     * 0 to 14 select a branch; every other value, negatives included, sets the weather screen's
     * refreshing flag to false.
     */
    public final int kind;
    public final Object target;

    public RunnableTask3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                ((AbstractGatewayVerificationPresenter) target).checkGatewayState();
                break;
            case 1:
                AccountEditEmailViewModel emailModel = (AccountEditEmailViewModel) target;

                // Holding the view model's lock keeps the read of the current state and the
                // emission of its copy together, so an update locked on the same object cannot
                // come in between. Fields six and eight are set false and field seven true; the
                // rest are kept.
                synchronized (emailModel) {
                    emailModel.stateProcessor.onNext(((AccountEditEmail.ViewState) emailModel.getViewState()).copy(((AccountEditEmail.ViewState) emailModel.getViewState()).component1(), ((AccountEditEmail.ViewState) emailModel.getViewState()).component2(), ((AccountEditEmail.ViewState) emailModel.getViewState()).component3(), ((AccountEditEmail.ViewState) emailModel.getViewState()).component4(), ((AccountEditEmail.ViewState) emailModel.getViewState()).component5(), false, true, false, ((AccountEditEmail.ViewState) emailModel.getViewState()).component9()));
                }

                break;
            case 2:
                PasswordPresenter passwordPresenter = (PasswordPresenter) target;

                synchronized (passwordPresenter) {
                    // Only the last field is set false. refreshState runs after the lock is
                    // released.
                    passwordPresenter.stateProcessor.onNext(((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).copy(((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component1(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component2(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component3(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component4(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component5(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component6(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component7(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component8(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component9(), ((AccountEditPassword.ScreenState) passwordPresenter.getViewState()).component10(), false));
                }

                passwordPresenter.refreshState();
                break;
            case 3:
                AnalysisRootPresenter analysisPresenter = (AnalysisRootPresenter) target;
                FeatureFlagStore monitor = analysisPresenter.connectionMonitor;
                FeatureFlagStore.FeatureFlagListenerAdapter listener = analysisPresenter.connectionListener2;
                InstallationRepository repository = analysisPresenter.analysisStore;

                // The listener is registered for the installation and gateway ids that the
                // repository holds when this runs.
                monitor.register(listener, repository.getInstallationId(), repository.getGatewayId());
                break;
            case 4:
                ((CommunicationModulePresenter) target).log.debug("Successfully removed");

                break;
            case 5:
                ((HygieneProgramPresenter) target).log.debug("Successfully disabled hygiene program");

                break;
            case 6:
                DiscoveryChannelViewModel vm = (DiscoveryChannelViewModel) target;

                synchronized (vm) {
                    // Only the fifth field of the screen state is set false; the other fields are
                    // copied unchanged.
                    vm.stateProcessor.onNext(((DiscoveryChannel.ScreenState) vm.getViewState()).copy(((DiscoveryChannel.ScreenState) vm.getViewState()).component1(), ((DiscoveryChannel.ScreenState) vm.getViewState()).component2(), ((DiscoveryChannel.ScreenState) vm.getViewState()).component3(), ((DiscoveryChannel.ScreenState) vm.getViewState()).component4(), false, ((DiscoveryChannel.ScreenState) vm.getViewState()).component6(), ((DiscoveryChannel.ScreenState) vm.getViewState()).component7(), ((DiscoveryChannel.ScreenState) vm.getViewState()).component8()));
                }

                break;
            case 7:
                FeatureManager manager = (FeatureManager) target;

                FeatureManager.log.debug("onResumed");

                // throttleWithTimeout emits a refresh only after 4000 ms pass without a newer one,
                // timed on the io scheduler. A burst of requests therefore leads to a single
                // refresh.
                Observable observable = manager.refreshSubject
                                                               .throttleWithTimeout(4000L, TimeUnit.MILLISECONDS, manager.ioScheduler);
                SafeObservableObserver observer = new SafeObservableObserver();

                io.reactivex.disposables.CompositeDisposable disposables = manager.disposables;
                // requireNonNull fails before subscribing when the manager holds no disposable
                // container.
                Objects.requireNonNull(disposables);

                // The subscription's disposable is added to the manager's container, so it is
                // disposed together with the manager's other subscriptions. Each run of this
                // branch adds another subscription.
                observer.addDisposableConsumer(new ActionConsumer4(disposables, 7));
                observer.addNextConsumer(new ResultConsumer3(manager, 5));
                observable.subscribe(observer);

                PendingCompletion resumeHandle = manager.resumeHandle;
                FeatureManager.log.debug("notifyResumed");
                // The resume handle is optional; when present, its completion is signalled only
                // after the subscription is set up.
                if (resumeHandle != null) {
                    resumeHandle.completion.onComplete();
                }

                break;
            case 8:
                StateViewModel filterModel = (FilterChangeViewModel) target;

                synchronized (filterModel) {
                    // The third field is set false; the others are copied from the current state
                    // inside the lock.
                    filterModel.stateProcessor.onNext(((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).copy(((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).component1(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).component2(), false, ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).component4(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).component5(), ((FilterChangeThirdStepViewState) ((FilterChangeThirdStepViewState) filterModel.getViewState())).component6()));
                }

                break;
            case 9:
                GeofencingManagerImpl geofencing = (GeofencingManagerImpl) target;

                // Location tracking is enabled exactly when at least one mobile fence is stored;
                // an empty collection disables it.
                geofencing.locationService.setEnabled(!((Collection<?>) geofencing.geofencingStore.getMobileFences()).isEmpty());
                break;
            case 10:
                this.updateState();
                break;
            case 11:
                ((RoomControlPresenter) target).log.debug("Successfully activated room control");

                break;
            case 12:
                NavigationManager nav = ((SessionFlowSource) target).source;

                // Navigates back first and then dismisses the screen, in this order.
                nav.goBack();
                nav.dismissScreen();
                break;
            case 13:
                ((UserTestRegistrationPresenter) target).view.setSubmitting(true);
                break;
            case 14:
                this.updateUsers();
                break;
            default:
                ((WeatherTodayPresenter) target).view.setRefreshing(false);

        }
    }

    private void updateState() {
        PowerLimitationPairingPresenter pairingPresenter = (PowerLimitationPairingPresenter) target;

        // Under the presenter's lock, the state is copied with false and null values while the
        // text currently held by the input dialog is carried over. The final mask argument is
        // passed to copy as it is.
        synchronized (pairingPresenter) {
            pairingPresenter.stateProcessor
                    .onNext(
                            PowerLimitationPairing.ViewState.copy(
                                    pairingPresenter.getViewState(),
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    false,
                                    null,
                                    (String) pairingPresenter.dialogs.input.getValue(),
                                    false,
                                    1406
                            )
                    );
        }
    }

    private void updateUsers() {
        StateViewModel usersModel = (UsersViewModel) target;

        // The first field is set false and the other four are copied from the current state, all
        // inside the view model's lock.
        synchronized (usersModel) {
            usersModel.stateProcessor.onNext(((Users.ViewState) ((Users.ViewState) usersModel.getViewState())).copy(false, ((Users.ViewState) ((Users.ViewState) usersModel.getViewState())).component2(), ((Users.ViewState) ((Users.ViewState) usersModel.getViewState())).component3(), ((Users.ViewState) ((Users.ViewState) usersModel.getViewState())).component4(), ((Users.ViewState) ((Users.ViewState) usersModel.getViewState())).component5()));
        }
    }
}
