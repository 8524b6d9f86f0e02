/*
 * Runs the advanced phone-settings step of geofencing setup, turning each data result and user
 * action into a new ScreenState copy pushed into stateProcessor. onStart subscribes to three
 * sources: a phone-settings check, the geofencing settings stream and the current user's role. All
 * three subscriptions are disposed with the stop disposables. The phone-settings checks are
 * wrapped with loadingTracker, so isLoading follows them. Navigation is requested by setting
 * navDirections in state; the fragment reads it and onNavigationDone clears it. The help, cancel
 * and skip dialogs are flags that the click handlers open and that confirmation or back closes.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced

import com.zenbetor.mvi.ViewIntent
import com.zenbetor.mvi.StateViewModel
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.NavDirections
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.GeofencingSettingsPhoneAdvanced.ScreenState
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.Completable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.GeofencingPhoneAdvancedActions
import unnamed.GeofencingRepository
import unnamed.GeofencingSettingsPhoneAdvancedFragmentArgs
import unnamed.InstallationRepository
import unnamed.LoadingTracker
import unnamed.doFinallySingle

/**
 * Starts from a default ScreenState(). It implements GeofencingPhoneAdvancedActions itself, so the
 * fragment passes this object's methods straight to the screen as callbacks.
 */
internal class GeofencingSettingsPhoneAdvancedViewModel(
    stateSource: ViewIntent.ValueIntent,
    private val manager: GeofencingPhoneSettingsManager,
    private val geofencingRepository: GeofencingRepository,
    private val installationRepository: InstallationRepository,
    private val fragmentArgs: GeofencingSettingsPhoneAdvancedFragmentArgs,
) : StateViewModel<ScreenState>(ScreenState(), stateSource), GeofencingPhoneAdvancedActions {

    /**
     * Every state update in this class reads viewState, copies it and emits the copy while
     * holding the lock on this. Callbacks such as this one can run on Rx threads, and without the
     * lock two concurrent updates could each copy the same old state and one change would be lost.
     */
    private val loadingTracker = LoadingTracker { loading: Boolean ->
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(isLoading = loading))
        }
    }

    override fun onStart() {
        super.onStart()

        // Registers loadingTracker::asDisposable with the same stop-time cleanup that the
        // subscriptions below use.
        addOnStopDisposable(loadingTracker::asDisposable)

        // Any error from the check is stored in state.error. A false result leaves the screen
        // shown so the user can act.
        manager.getPhoneSettings()
            .doFinallySingle(loadingTracker)
            .subscribeBy(
                onError = { error ->
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(error = error))
                    }
                }
            ) { granted ->
                // Nothing to ask for once the phone already grants everything
                if (granted) {
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(navDirections = NavDirections.Previous))
                    }
                }
            }
            .addToStopDisposables()

        // Each settings value is written to state inside a Completable. The merged stream
        // therefore completes only when observeSettings itself completes, which is the only point
        // where the completion handler clears error.
        geofencingRepository.observeSettings()
            .flatMapCompletable { settings ->
                Completable.fromAction {
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(settings = settings))
                    }
                }
            }
            .subscribeBy(
                onError = { error ->
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(error = error))
                    }
                }
            ) {
                synchronized(this) {
                    stateProcessor.onNext(viewState.copy(error = null))
                }
            }
            .addToStopDisposables()

        // The user is reduced to a single Boolean through canAccessGeofencingConfiguration, and
        // that value is stored as canConfigure.
        installationRepository
            .getCurrentUser()
            .map(UserRole::canAccessGeofencingConfiguration)
            .subscribeBy(
                onError = { error ->
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(error = error))
                    }
                }
            ) { canConfigure ->
                synchronized(this) {
                    stateProcessor.onNext(viewState.copy(canConfigure = canConfigure))
                }
            }
            .addToStopDisposables()
    }

    /**
     * Only opens the skip confirmation. The actual skip path runs in onSkipConfirmedClicked.
     */
    override fun onSkipClicked() {
        AnalyticsTracker.trackUserAction(
            "geo_settings_permissions_skip",
            AnalyticsNames.UserAction.PressButton,
            null
        )
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showSkip = true))
        }
    }

    /**
     * Resetting navDirections to null means a direction the fragment has already handled is not
     * acted on again on a later render.
     */
    override fun onNavigationDone() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(navDirections = null))
        }
    }

    /**
     * ena is true only for a direct continue press, so that is the only case that logs the
     * continue event. The settings are checked again, and any successful result sets Previous
     * whether or not the permissions were granted.
     */
    override fun onContinueClicked(ena: Boolean) {
        if (ena) {
            AnalyticsTracker.trackUserAction(
                "geo_settings_permissions_continue",
                AnalyticsNames.UserAction.PressButton,
                null
            )
        }
        addOnStopDisposable {
            manager.getPhoneSettings()
                .doFinallySingle(loadingTracker)
                .subscribeBy(
                    onError = { error ->
                        synchronized(this) {
                            stateProcessor.onNext(viewState.copy(error = error))
                        }
                    }
                ) {
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(navDirections = NavDirections.Previous))
                    }
                }
        }
    }

    override fun onChangeSettingsClicked() {
        AnalyticsTracker.trackUserAction(
            "geo_settings_permissions_system_settings",
            AnalyticsNames.UserAction.PressButton,
            null
        )
        // The map inverts the result, so missing is !granted. For example, granted true gives
        // missing false, which navigates Previous; granted false keeps the screen open.
        manager.getPhoneSettings()
            .map { granted -> !granted }
            .doFinallySingle(loadingTracker)
            .subscribeBy(
                onError = { error ->
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(error = error))
                    }
                }
            ) { missing ->
                if (!missing) {
                    synchronized(this) {
                        stateProcessor.onNext(viewState.copy(navDirections = NavDirections.Previous))
                    }
                }
            }
            .addToStopDisposables()
    }

    /**
     * Closes the skip dialog first, then continues with ena = false. The skip press was already
     * tracked in onSkipClicked, so no continue event is logged here.
     */
    override fun onSkipConfirmedClicked() {
        synchronized(this) {
            stateProcessor.onNext(viewState.copy(showSkip = false))
        }
        onContinueClicked(false)
    }

    /**
     * ExitGeofencing makes the fragment finish the whole activity rather than just pop this
     * screen.
     */
    override fun onCancelConfirmedClicked() {
        synchronized(this) {
            AnalyticsTracker.trackUserAction(
                "geo_settings_permissions_exit",
                AnalyticsNames.UserAction.PressButton,
                null
            )
            stateProcessor.onNext(viewState.copy(navDirections = NavDirections.ExitGeofencing))
        }
    }

    /**
     * The help dialog stays open until onCustomBack clears showHelp.
     */
    override fun onHelpClicked() {
        synchronized(this) {
            AnalyticsTracker.trackUserAction(
                "geo_settings_permissions_help",
                AnalyticsNames.UserAction.PressButton,
                null
            )
            stateProcessor.onNext(viewState.copy(showHelp = true))
        }
    }

    override fun onCancelClicked() {
        synchronized(this) {
            AnalyticsTracker.trackUserAction(
                "geo_settings_permissions_cancel",
                AnalyticsNames.UserAction.PressButton,
                null
            )
            stateProcessor.onNext(viewState.copy(showCancel = true))
        }
    }

    // An open dialog is dismissed first; otherwise the screen is left
    override fun onCustomBack() {
        // For example, with showCancel true, back clears all three flags and the screen stays.
        // With all three flags false, back sets Previous.
        val canSkipOrCancel = viewState.showHelp || viewState.showCancel || viewState.showSkip
        if (canSkipOrCancel) {
            synchronized(this) {
                stateProcessor.onNext(viewState.copy(showHelp = false, showCancel = false, showSkip = false))
            }
        } else {
            synchronized(this) {
                stateProcessor.onNext(viewState.copy(navDirections = NavDirections.Previous))
            }
        }
    }
}
