/*
 * Drives the full-potential settings screen for an attached installation. It loads settings when
 * an installation is attached and turns user actions into new ScreenState values emitted through
 * stateProcessor. Each state change copies the current state with one boolean component changed,
 * under the object's lock. Turning the feature on or off hands the work to a FullPotentialLoadTask
 * through setAttachedContent. Warning dismissal is delegated to warningHandler.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.ActivateFullPotentialSettings;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

public final class ActivateFullPotentialViewModel
        extends AttachedInstallationViewModel<ActivateFullPotentialSettings.ScreenState>
        implements ActivateFullPotentialPresenter {
    /**
     * Source of the settings Single that onInstallationAttached subscribes to.
     */
    public final FullPotentialManager settingsRepository;
    public final WarningHandler warningHandler;

    public ActivateFullPotentialViewModel(InstallationModelManager installationModelManager, FullPotentialManager fullPotentialManager, WarningHandler warningHandler, ConnectionManager connectionManager) {
        super(DefaultViewStates.FULL_POTENTIAL, ViewIntent.NoopIntent.INSTANCE, installationModelManager, connectionManager);
        this.settingsRepository = fullPotentialManager;
        this.warningHandler = warningHandler;
    }

    @Override
    public final void dismissWarning() {
        this.warningHandler.dismiss();
    }

    @Override
    public final void hideProgress() {
        // getViewState is read, copied and emitted while holding the instance lock, so concurrent
        // updates from the other synchronized blocks cannot interleave and drop each other's
        // change. This one clears only the third component.
        synchronized (this) {
            stateProcessor.onNext(((ActivateFullPotentialSettings.ScreenState) getViewState()).copy(((ActivateFullPotentialSettings.ScreenState) getViewState()).component1(), ((ActivateFullPotentialSettings.ScreenState) getViewState()).component2(), false, ((ActivateFullPotentialSettings.ScreenState) getViewState()).component4()));
        }
    }

    @Override
    public final void showLoadingFailed() {
        synchronized (this) {
            // Same copy pattern, but it clears the fourth component and keeps the first three.
            stateProcessor.onNext(((ActivateFullPotentialSettings.ScreenState) getViewState()).copy(((ActivateFullPotentialSettings.ScreenState) getViewState()).component1(), ((ActivateFullPotentialSettings.ScreenState) getViewState()).component2(), ((ActivateFullPotentialSettings.ScreenState) getViewState()).component3(), false));
        }
    }

    @Override
    public final void toggleFullPotential() {
        // When isEnabled is true, nothing is loaded here: only the third component becomes true.
        // Otherwise a FullPotentialLoadTask created with true is attached.
        if (((ActivateFullPotentialSettings.ScreenState) getViewState()).isEnabled()) {
            synchronized (this) {
                stateProcessor.onNext(((ActivateFullPotentialSettings.ScreenState) getViewState()).copy(((ActivateFullPotentialSettings.ScreenState) getViewState()).component1(), ((ActivateFullPotentialSettings.ScreenState) getViewState()).component2(), true, ((ActivateFullPotentialSettings.ScreenState) getViewState()).component4()));
            }
            return;
        }
        setAttachedContent(new FullPotentialLoadTask(this, true));
    }

    @Override
    public final void turnOffFullPotential() {
        // The click is tracked first. Then the third component is cleared. Only after that is the
        // task created with false attached.
        AnalyticsTracker.trackUserAction("turn_off_full_potential_clicked", AnalyticsNames.UserAction.PressButton, null);
        synchronized (this) {
            stateProcessor.onNext(((ActivateFullPotentialSettings.ScreenState) getViewState()).copy(((ActivateFullPotentialSettings.ScreenState) getViewState()).component1(), ((ActivateFullPotentialSettings.ScreenState) getViewState()).component2(), false, ((ActivateFullPotentialSettings.ScreenState) getViewState()).component4()));
        }
        setAttachedContent(new FullPotentialLoadTask(this, false));
    }

    @Override
    public final void onInstallationAttached(GatewayModel installation) {
        // The base class processes the attachment before the settings load starts.
        super.onInstallationAttached(installation);
        SingleResult settings = this.settingsRepository.loadSettings();
        // The success path runs SuccessConsumer, which calls SettingsStateUpdater. The failure
        // path runs ErrorConsumer, which calls LoadErrorHandler. Both receive this view model and
        // mode 0.
        SettingsStateUpdater onLoaded = new SettingsStateUpdater(this, 0);
        SuccessConsumer successConsumer = new SuccessConsumer(onLoaded, 0);
        LoadErrorHandler onError = new LoadErrorHandler(this, 0);
        Disposable subscription = settings.subscribe(successConsumer, new ErrorConsumer(0, onError));
        // Kept in the shared disposables so it can be disposed along with the view model's other
        // subscriptions.
        disposables.add(subscription);
    }
}
