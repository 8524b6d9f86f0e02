/*
 * Follows a running firmware update. Each onStart2 subscribes to the manager's status polling and,
 * while the state is in the Starting phase, arms a timer that ends at a start deadline held in
 * deadlineMillis. Both subscriptions go into the stop disposables, so they end with the screen's
 * stop and are rebuilt on the next start from the same deadline. Gateway info is observed
 * separately once an installation is attached. finishUpdate sets the Finished phase and navigates
 * to the installation item; onStart2 calls it when the deadline has already passed.
 */
package com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.progress;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.firmwareupdate.FirmwareUpdateManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import unnamed.AttachedInstallationViewModel;
import unnamed.DispatchFunction6;
import unnamed.DisposableScope;
import unnamed.GatewayInfoConsumer;
import unnamed.NavigationManager;
import io.reactivex.Completable;
import unnamed.PresenterCallback6;
import unnamed.SwitchFunction12;
import unnamed.TaggedLogger;
import io.reactivex.Single;
import unnamed.WeakSubscription;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

// Presenter for the firmware update progress screen.
public final class FirmwareUpdateProgressPresenter extends AttachedInstallationViewModel<SrcFirmwareUpdateProgress.ScreenState> implements SrcFirmwareUpdateProgress.Listener {
    /**
     * Absolute deadline in the clock's milliseconds; null until the first start that finds the
     * Starting phase, and not reset by this class's methods after that.
     */
    public Long deadlineMillis;
    public final FirmwareUpdateManager firmwareUpdateManager;
    public final NavigationManager gatewayRepository;
    /**
     * Both the current time and the timer come from this scheduler, so the deadline and the
     * remaining delay share one time base.
     */
    public final Scheduler clock;

    public FirmwareUpdateProgressPresenter(InstallationModelManager installationModelManager, FirmwareUpdateManager firmwareUpdateManager, NavigationManager gatewayRepository, Scheduler clock, ConnectionManager connectionManager) {
        super(SrcFirmwareUpdateProgress.defaultState, com.zenbetor.mvi.ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.firmwareUpdateManager = firmwareUpdateManager;
        this.gatewayRepository = gatewayRepository;
        this.clock = clock;
    }

    @Override
    public final void onStart2() {
        TaggedLogger logger = this.log;
        DisposableScope disposableScope = this.stopDisposables;
        super.onStart2();
        Completable statusPolling = this.firmwareUpdateManager.createStatusPolling();
        DispatchFunction6 onStatus = new DispatchFunction6(this, 6);
        // Completion of the polling has no effect here; the zero-argument lambda is its callback.
        Disposable statusDisposable = SubscribersKt.subscribeBy(statusPolling, onStatus, () -> kotlin.Unit.INSTANCE);
        try {
            disposableScope.add(statusDisposable);
        } catch (IllegalStateException e) {
            statusDisposable.dispose();
            logger.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
        }
        SrcFirmwareUpdateProgress.Phase currentPhase = getViewState().phase;
        SrcFirmwareUpdateProgress.Phase phase = SrcFirmwareUpdateProgress.Phase.Starting;
        // Only the Starting phase needs the deadline; in any other phase only the polling runs.
        if (currentPhase == phase) {
            Scheduler clock = this.clock;
            TimeUnit unit = TimeUnit.MILLISECONDS;
            long now = clock.now(unit);
            // The gateway gets two minutes to start the update; the deadline is kept across restarts of the screen.
            Long deadline = this.deadlineMillis;
            long deadlineValue;
            if (deadline != null) {
                deadlineValue = deadline;
            } else {
                // Example: a first start at now = 1,000,000 gives a deadline of 1,120,000, and a
                // restart at 1,050,000 arms a timer for the remaining 70,000 ms.
                deadlineValue = 120000L + now;
                this.deadlineMillis = deadlineValue;
            }
            long remaining = deadlineValue - now;
            // The deadline passed while the screen was stopped; the phase is checked again before
            // finishing.
            if (remaining <= 0L) {
                if (getViewState().phase == phase) {
                    logger.warning("Gateway did not start the firmware update within the expected time, navigating home");
                    finishUpdate();
                }
            } else {
                Disposable observer = SubscribersKt.subscribeBy(Single.timer(remaining, unit, clock), new PresenterCallback6(this, 9),
                        new SwitchFunction12(this, 1));
                try {
                    disposableScope.add(observer);
                } catch (IllegalStateException e) {
                    observer.dispose();
                    logger.error("Error while adding disposable to onStopDisposables, disposing immediately.", e);
                }
            }
        }
    }

    @Override
    public final void onInstallationAttached(GatewayModel gatewayModel) {
        super.onInstallationAttached(gatewayModel);
        WeakSubscription subscription = gatewayModel.observeGatewayInfo().subscribe(new GatewayInfoConsumer(this, 3));
        // Kept in installationDisposables rather than the stop scope, so it follows the attached
        // installation rather than the screen's start and stop.
        installationDisposables.add(subscription);
    }

    public final void finishUpdate() {
        synchronized (this) {
            // A new state holding only the phase replaces everything, rather than a copy of the
            // current state.
            stateProcessor.onNext(new SrcFirmwareUpdateProgress.ScreenState(SrcFirmwareUpdateProgress.Phase.Finished));
        }
        this.gatewayRepository.navigateInstallationItem(null);
    }
}
