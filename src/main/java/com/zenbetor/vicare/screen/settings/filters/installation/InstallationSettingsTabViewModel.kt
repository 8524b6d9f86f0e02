/*
 * Drives the installation settings tab. On start it subscribes to installation loads, to the
 * observed feature flags and to full potential state, and registers for invitation changes; each
 * of these changes calls invalidate so the state is rebuilt. A LoadingTracker counts running loads
 * and feeds setLoading, and start() hands out one of its loading references. Row clicks are
 * dispatched by setting to navigation calls plus analytics events, and the contractor row first
 * waits for a contractor load. The screen's Actions are implemented here.
 */
package com.zenbetor.vicare.screen.settings.filters.installation

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.mvi.ViewIntent
import com.zenbetor.vicare.screen.main.installation.InstallationMainScreen
import com.zenbetor.vicare.screen.settings.Settings.SettingsFilter
import com.zenbetor.vicare.screen.settings.filters.installation.InstallationSettingsTab.ViewState
import com.zenbetor.vicare.screen.settings.value.InstallationSetting
import com.zenbetor.vicare.screen.settings.value.Setting
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.fullpotential.FullPotentialManager
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.invitation.Invitation
import io.reactivex.disposables.Disposable
import unnamed.AttachedInstallationViewModel
import unnamed.ContractorRepository
import unnamed.CurrentActivityProvider
import unnamed.ErrorReporter
import unnamed.Feature2.FamilyAndFriendsFeature
import unnamed.FeatureFlag
import unnamed.FeatureFlagManager
import unnamed.InstallationSettingItemsFactory
import unnamed.InstallationStore
import unnamed.InvitationRepository
import unnamed.LoadingTracker
import unnamed.NavigationManager
import unnamed.SettingsNavigationStore
import unnamed.UnexpectedTypeReporter
import unnamed.doFinallySingle
import unnamed.observeSettings

/**
 * The state starts from InstallationSettingsTab.empty. Implementing ChangeCallback lets this
 * object register itself for invitation updates in onStart.
 */
class InstallationSettingsTabViewModel(
    intent: ViewIntent.ValueIntent,
    manager: InstallationModelManager,
    private val navigator: NavigationManager,
    private val dataSource: FeatureFlagManager,
    private val fullPotentialState: FullPotentialManager,
    private val gatewayListenerRegistry: InvitationRepository,
    private val activityHolder: CurrentActivityProvider,
    private val contractorRepository: ContractorRepository,
    private val connectionManager: ConnectionManager,
    internal val settingsRepository: InstallationSettingItemsFactory,
    private val settingsNavigator: SettingsNavigationStore,
    private val installationStore: InstallationStore
) : AttachedInstallationViewModel<ViewState>(InstallationSettingsTab.empty, intent, manager, connectionManager),
    InstallationSettingsTab.Actions, InvitationRepository.ChangeCallback {

    /** Counts running loads; the first one switches the loading state on. */
    internal val refCountedDisposable = LoadingTracker(::setLoading)

    override fun onStart() {
        super.onStart()

        // The tracker's asDisposable goes to addOnStopDisposable, which ties the loading
        // references to the current start/stop cycle.
        addOnStopDisposable(refCountedDisposable::asDisposable)

        // Each installation emitted by loadWhenAttached is passed to updateInstallation.
        installationStore.loadWhenAttached().subscribeAndDispose(::updateInstallation)

        // Invalidate on feature flags state changes
        dataSource.observeSettings(observedFeatureFlags)
            .subscribeAndDispose { invalidate() }

        // Invalidate on full potential state change
        fullPotentialState.settingsSubject
            .hide()
            .subscribeAndDispose { invalidate() }

        // Registered here and removed in onStop, so invitation changes reach this view model only
        // between start and stop.
        gatewayListenerRegistry.addChangeCallback(this)
    }

    override fun onStop() {
        // The callback is removed before the superclass stop runs, which mirrors the order in
        // onStart, where registration comes last.
        gatewayListenerRegistry.removeChangeCallback(this)
        super.onStop()
    }

    override fun onInstallationAttached(model: GatewayModel) {
        super.onInstallationAttached(model)
        // Rebuilds the state for the newly attached installation, and whatever invalidate returns
        // is handed to addOnStopDisposable.
        addOnStopDisposable { invalidate() }
    }

    override fun onInstallationDetached(model: GatewayModel) {
        // The full potential flag is cleared first, blocking until the update is applied, and only
        // then does the superclass detach run.
        blockingUpdateState {
            it.copy(
                showActivateFullPotentialItem = false
            )
        }
        super.onInstallationDetached(model)
    }

    override fun start(): Disposable {
        // Each call takes a new loading reference from the tracker, so the loading state stays on
        // while any returned disposable is still held.
        return refCountedDisposable.getLoadingDisposable()
    }

    override fun onActivateFullPotentialClick() {
        navigator.openFullPotentialOverview()
    }

    override fun onInstallationSwitchClick() {
        // Stores Settings as the navigation item and INSTALLATION as the settings filter before
        // the system switch bottom sheet opens.
        settingsNavigator.apply {
            setNavigationItem(InstallationMainScreen.NavigationItem.Settings)
            setSettingsFilter(SettingsFilter.INSTALLATION)
        }
        navigator.showSystemSwitchBottomSheet()
    }

    override fun onSettingItemClick(setting: Setting) {
        // A setting of any other type is reported and ignored, so nothing opens and nothing is
        // tracked.
        if (setting !is InstallationSetting) {
            UnexpectedTypeReporter.report("Expected InstallationSetting but got " + setting::class.simpleName)
            return
        }
        when {
            setting == InstallationSetting.FriendsAndFamily -> {
                AnalyticsTracker.trackUserAction("other_user_open", UserAction.PressRow, null)
                navigator.openUsers()
            }

            setting == InstallationSetting.General -> {
                navigator.openInstallationGeneral()
                AnalyticsTracker.trackUserAction("installation_general_open", UserAction.PressRow, null)
            }

            setting == InstallationSetting.Geofencing -> navigator.openGeofencing().also {
                AnalyticsTracker.trackUserAction("geofencing_open", UserAction.PressRow, null)
            }

            // GeofencingIntermediate is matched by type because it carries monetizationParams,
            // while the other rows are compared by equality.
            setting is InstallationSetting.GeofencingIntermediate -> {
                // When monetizationParams is null, an error is reported and neither navigation nor
                // analytics runs.
                setting.monetizationParams?.also {
                    navigator.openMonetizationFeatureDetails(it)
                    AnalyticsTracker.trackUserAction("geofencing_open", UserAction.PressRow, null)
                } ?: ErrorReporter.reportError("This will not be invoked if freemium geofencing params are not available")
            }

            setting == InstallationSetting.HeatingContractor -> {
                // The contractor list opens only after watchContractors succeeds. The load holds a
                // loading reference, so the loading state stays on until it finishes. Errors go to
                // navigator.reportThrowable.
                val contractors = contractorRepository
                    .watchContractors()
                    .doFinallySingle(refCountedDisposable)
                val observer = SafeSingleObserver<Any>()
                observer.addDisposableConsumer { refCountedDisposable.getLoadingDisposable() }
                observer.addSuccessConsumer { navigator.openChooseContractor() }
                observer.addErrorConsumer(navigator::reportThrowable)
                contractors.subscribe(observer)
                // This event is sent right after subscribing, not when the contractor list opens,
                // so a load that later fails is still tracked.
                AnalyticsTracker.trackUserAction("contractor_open", UserAction.PressRow, null)
            }

            // This row opens through activityHolder rather than through navigator.
            setting == InstallationSetting.PowerLimitation -> activityHolder.openPowerLimitationOverview().also {
                AnalyticsTracker.trackUserAction("power_limitation_open", UserAction.PressRow, null)
            }

            setting == InstallationSetting.SoftwareUpdates -> navigator.openSoftwareUpdates().also {
                AnalyticsTracker.trackUserAction("software_updates_open", UserAction.PressRow, null)
            }

            setting == InstallationSetting.Tariffs -> navigator.openTariffsStandard().also {
                AnalyticsTracker.trackUserAction("hems_tariffs_open", UserAction.PressRow, null)
            }

            else -> ErrorReporter.reportUnexpectedSetting()
        }
    }

    override fun onInvitationsChanged(invitations: List<Invitation>) {
        // The invitation list itself is unused, and any change simply triggers invalidate.
        addOnStopDisposable { invalidate() }
    }

    companion object {

        /**
         * The subscription to observeSettings in onStart reacts to changes of these five flag
         * keys, and each change triggers invalidate.
         */
        private val observedFeatureFlags = listOf(
            FeatureFlag.HeatingContractorFlag.key,
            FeatureFlag.SrcFlag.key,
            FamilyAndFriendsFeature.FAMILY_AND_FRIENDS.key,
            FeatureFlag.PowerLimitationSettingsEebusFlag.key,
            FeatureFlag.HemsTariffsFlag.key,
        )
    }
}
