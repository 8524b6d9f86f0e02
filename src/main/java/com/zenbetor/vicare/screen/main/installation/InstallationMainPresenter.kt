/*
 * Drives the installation dashboard's tab bar and the screens opened over it. The selected tab is
 * kept in a parcelable ViewState. Which tabs are visible comes from two feature flags, the
 * monetization state and the user's role, and badge levels for the newsfeed and device messages
 * are pushed to the view. When a gateway model arrives through setGatewayModel, a pending newsfeed
 * item selects the Messages tab and is dispatched on its event type ordinal to a NavigationManager
 * screen, and then a pending deeplink is handled. onStart registers the action, backend status and
 * feature flag listeners and subscribes to popup notifications, and onStop removes those listeners
 * again.
 */
package com.zenbetor.vicare.screen.main.installation

import android.Manifest
import android.content.res.Resources
import android.os.Build
import android.os.Parcelable
import android.text.SpannableString

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.AppFragment
import com.zenbetor.vicare.mobile.main.DialogMode
import com.zenbetor.vicare.mobile.main.FragmentConfiguration
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData
import com.zenbetor.vicare.screen.info.genericpush.GenericPushData
import com.zenbetor.vicare.screen.info.note.CustomInfoNote
import com.zenbetor.vicare.screen.info.peaceofmind.PeaceOfMindData
import com.zenbetor.vicare.screen.info.vicareplustrial.VicarePlusTrialNoteParams
import com.zenbetor.vicare.screen.maintenance.BackendMaintenanceFragment
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator
import com.zenbetor.vicare.screen.onboarding.OnboardingScreen
import com.zenbetor.vicare.screen.warning.infoscreen.TipType
import com.zenbetor.vicare.screen.warning.note.WarningNoteType
import com.zenbetor.vicare.service.onboarding.OnboardingManager
import com.zenbetor.vicare.service.resource.WaterSoftenerLocator
import com.zenbetor.viconnect.logic.analytics.AnalyticsService
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.erorrdevice.value.DeviceErrorDescriptionKey
import com.zenbetor.viconnect.logic.installation.feature.model.FeatureRoomId
import com.zenbetor.viconnect.logic.installation.feature.name.FeatureRoomSchema
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceType
import com.zenbetor.viconnect.logic.installation.value.ventilation.VentilationDeviceTypesKt
import com.zenbetor.viconnect.logic.monetization.MonetizationManager
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDeviceErrorContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteDynamicEnergySmartTip
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteGenericPushContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteHeatingCurveContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRolloutContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteRoomContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteWithTranslationsContent
import com.zenbetor.viconnect.logic.smarttip.api.SmartNoteXotaUpdateCompletedContent
import com.zenbetor.viconnect.logic.smarttip.note.NotificationLevel
import com.zenbetor.viconnect.logic.status.BackendStatusManager
import com.zenbetor.viconnect.logic.status.CurrentBackendStatus
import com.zenbetor.viconnect.logic.user.value.UserRole

import io.reactivex.rxkotlin.subscribeBy

import java.util.Date
import java.util.Optional

import unnamed.ActionHandler2
import unnamed.Entitlement
import unnamed.UriHandler
import unnamed.ScreenViewModel
import unnamed.BasePresenter
import unnamed.withSmartNote
import unnamed.DateFormats
import unnamed.DeeplinkCallback
import unnamed.DeeplinkFailureCallback
import unnamed.DeeplinkState
import unnamed.FeatureFlagStore
import unnamed.ResourceStrings.getStringSafe
import unnamed.InstallationMainContract
import unnamed.InstallationMainView
import unnamed.InstallationMainScreenView
import unnamed.InstallationRepository
import unnamed.MainScreen
import unnamed.MonetizationProduct
import unnamed.NavigationManager
import unnamed.NewsfeedItem
import unnamed.PermissionHelper
import unnamed.PopupNotificationRepository
import unnamed.ResettableState
import unnamed.ResourceStrings
import unnamed.ScreenContext2
import unnamed.SoftwareUpdateNoteMapper
import unnamed.StatusUpdate
import unnamed.TipInfoScreen
import io.reactivex.Single

/**
 * Constructor arguments without val or var go to BasePresenter. viewState is a var because every
 * tab change replaces it with a copy. pendingNavigationItem is a var because onStart consumes it
 * once and then sets it to null.
 */
class InstallationMainPresenter(
    gatewayModelManager : InstallationModelManager,
    refView : InstallationMainScreenView,
    connectionManager : ConnectionManager,
    private var viewState : InstallationMainScreen.ViewState,
    private val installationRepository : InstallationRepository,
    private val actionHandler : ActionHandler2,
    private val navigationManager : NavigationManager,
    private val newsfeedItem : NewsfeedItem,
    private val popupNotificationRepository : PopupNotificationRepository,
    private val resources : Resources,
    private val mainScreen : MainScreen,
    private val screenContext : ScreenContext2,
    private val monetizationManager : MonetizationManager,
    private val featureFlagStore : FeatureFlagStore,
    private val onboardingManager : OnboardingManager,
    private val appUpdateManager : ScreenViewModel,
    private val permissionHelper : PermissionHelper,
    private val resettableState : ResettableState,
    private var pendingNavigationItem : InstallationMainScreen.NavigationItem?,
    private val analytics : AnalyticsService,
    private val backendStatusManager : BackendStatusManager,
    private val activityHolder : UriHandler,
    private val deeplinkCallback : DeeplinkCallback,
    private val waterSoftenerLocator : WaterSoftenerLocator,
) : BasePresenter<InstallationMainScreenView>(gatewayModelManager, connectionManager, refView), InstallationMainContract, ActionHandler2.Callback, BackendStatusManager.BackendStatusListener {

    // Feeds the showAnalysis argument of visibleNavigationItems, so it decides whether the
    // Analysis tab appears. It is read once at construction for the current gateway, is false when
    // there is no gateway id, and is afterwards changed only by featureFlagListener.
    private var heatingTipPending : Boolean = installationRepository.gatewayId?.let { featureFlagStore.isAnalysisTilesEnabled( it ) } ?: false
    // This is only one part of the Discovery channel condition: updateNavigationItems also needs a
    // non-empty monetization state and a user role that can access monetization. It is initialised
    // the same way as heatingTipPending.
    private var discoverTabVisible : Boolean = installationRepository.gatewayId?.let { featureFlagStore.isDiscoverTabVisible( it ) } ?: false

    // Registered in onStart for the current installation and gateway, and removed in onStop. A
    // change to either tab flag rebuilds the tab list with the refresh flag set to false and
    // recomputes the newsfeed badge.
    private val featureFlagListener = object : FeatureFlagStore.FeatureFlagListener {

        override fun onAnalysisTilesChanged( serialNumber : String, enabled : Boolean ) {
            heatingTipPending = enabled
            updateNavigationItems(false)
            updateNewsfeedNotificationLevel()
        }

        override fun onDiscoverTabChanged( serialNumber : String, enabled : Boolean ) {
            discoverTabVisible = enabled
            updateNavigationItems(false)
            updateNewsfeedNotificationLevel()
        }

        // The thermal analysis and energy flags change no tab of this screen.
        override fun onThermalAnalysisChanged( serialNumber : String ) {
        }

        override fun onEnergyChanged( serialNumber : String ) {
        }
    }

    override val navigationVisible : Boolean = true

    // The maintenance rule in onBackendStatusChanged depends on the gateway connection, so a
    // connection change re-runs it with the last known backend status rather than waiting for a
    // new one.
    override fun onConnectionStatusChanged( connectionStatus : ConnectionManager.Status ) {
        updateNewsfeedNotificationLevel()

        val currentStatus = backendStatusManager.lastStatus
        onBackendStatusChanged( currentStatus )
    }

    // ///////////////////////
    //
    //  BackendStatus Events
    //
    // ///////////////////////

    override fun onBackendStatusChanged( statusUpdate : StatusUpdate? ) {
        // MajorOutage always falls through to the maintenance screen. UnderMaintenance falls
        // through only for the connection states listed below. Any other status, and a null
        // update, returns. For example, UnderMaintenance while Online returns, while
        // UnderMaintenance with GatewayDisconnected shows the screen.
        if ( statusUpdate?.status != CurrentBackendStatus.MajorOutage ) {
            if ( statusUpdate?.status != CurrentBackendStatus.UnderMaintenance ) {
                return
            }

            // During maintenance the screen is only shown while the installation is not reachable
            val currentGatewayConnectionStatus = connectionManager.status
            // Five connection states count as unreachable here; Online and every other state keep
            // the normal dashboard during maintenance.
            val isDisconnectedOrUnknown = when ( currentGatewayConnectionStatus ) {
                ConnectionManager.Status.InstallationNotReady, ConnectionManager.Status.GatewayDisconnected, ConnectionManager.Status.HeatingDisconnected, ConnectionManager.Status.DevicesDisconnected, ConnectionManager.Status.ServerError -> true
                else -> false
            }

            if ( !isDisconnectedOrUnknown ) {
                return
            }
        }

        // The status goes into the fragment arguments as a serializable extra, so the maintenance
        // screen receives which of the two cases triggered it.
        val status = statusUpdate?.status
        val activityProvider = navigationManager.activityProvider
        // Replacing the fragment needs MainActivity in front; with any other activity nothing is
        // shown and only a navigation failure is logged.
        if ( activityProvider.currentActivity() is MainActivity ) {
            val activity = activityProvider.currentActivity() as MainActivity
            val fragment : AppFragment = BackendMaintenanceFragment()
            fragment.argumentsOrCreate().putSerializable( "EXTRA_BACKEND_STATUS", status )

            activity.replaceFragment( fragment, "BackendMaintenanceFragment" )
        }
        else {
            NavigationManager.logNavigationFailure()
        }
    }

    // ///////
    //
    //  View
    //
    // ///////

    override fun onPageStateSaved() : Parcelable? = viewState

    override val status : String?
        get() = null

    // Read from viewState, which changeNavigationItem keeps current and onPageStateSaved hands out
    // for restoring the page.
    override val selectedNavigationItem : InstallationMainScreen.NavigationItem
        get() = viewState.navigationItem

    // Unlike the feature flag path and refresh(), this passes true as the refresh flag to
    // view.setNavigationItems.
    override fun reloadNavigationItems() {
        updateNavigationItems(true)
    }

    override fun onNotificationLevelChanged() {
        updateNewsfeedNotificationLevel()
    }

    override fun postPopupNotification( notification : PopupNotification ) {
        popupNotificationRepository.addNotification( notification )
    }

    /**
     * A new view starts with an empty tab bar, so the tabs and both badges are pushed again.
     */
    override fun refresh() {
        updateNavigationItems( false )
        updateNewsfeedNotificationLevel()
        updateDeviceNotificationLevel()
    }

    /**
     * The snackbar for this notification has gone; removing it lets the repository emit the next
     * one, which onStart's subscription then shows.
     */
    override fun showPopup( popupNotification : PopupNotification ) {
        popupNotificationRepository.removeNotification( popupNotification )
    }

    // The newsfeed badge is shown only while the connection is Online. In every other state it is
    // cleared with null, whatever level the action handler reports.
    fun updateNewsfeedNotificationLevel() {
        val connectionStatus = connectionManager.status
        val notificationLevel = when ( connectionStatus ) {
            ConnectionManager.Status.Online -> actionHandler.notificationLevel()
            else -> null
        }

        view.setNewsfeedNotificationLevel( notificationLevel )
    }

    // Requests the products of the SavingAssistant plan and tells the view whether one of them has
    // an eligible base plan. On error the view is not updated and the error is only logged. The
    // subscription is disposed on stop.
    fun checkSavingAssistant() {
        val observer = SafeSingleObserver<List<MonetizationProduct>>().apply {
            addSuccessConsumer { products ->
                view.setSavingAssistantAvailable( hasEligibleBasePlan( products, MonetizationPlan.SavingAssistant ) )
            }
            addErrorConsumer { logger.error( it ) }
            addDisposableConsumer( this@InstallationMainPresenter::disposeOnStop )
        }

        monetizationManager.plansFor( MonetizationPlan.SavingAssistant )
            .subscribe( observer )
    }

    // Errors outrank warnings, so a status with both gives Error. A missing gateway model, missing
    // device messages or a status with neither clears the badge with null.
    fun updateDeviceNotificationLevel() {
        val deviceMessages = currentGatewayModel()?.deviceMessages
        val status = deviceMessages?.status

        if ( status == null ) {
            view.setDeviceNotificationLevel( null )
        }
        else if ( status.hasErrors() ) {
            view.setDeviceNotificationLevel( NotificationLevel.Error )
        }
        else if ( status.hasWarnings() ) {
            view.setDeviceNotificationLevel( NotificationLevel.Warning )
        }
        else {
            view.setDeviceNotificationLevel( null )
        }
    }

    // Returns early when the tab is already selected, so the view is not asked to select it again.
    // The copied state is what onPageStateSaved returns, so the new tab survives a save and
    // restore. This method does not call mainScreen.setState; only showNavigationItem does.
    fun changeNavigationItem( navigationItem : InstallationMainScreen.NavigationItem ) {
        if ( viewState.navigationItem == navigationItem ) {
            return
        }

        viewState = viewState.copy( navigationItem = navigationItem )
        view.selectNavigationItem(navigationItem)
    }

    // Entry point for a tab chosen in the view. Besides selecting the tab, it re-enables
    // navigation and tracks a PressTab event for every tab except Home. It also sets the main
    // screen state: Home passes false as the first argument, and the other four tabs pass true.
    override fun showNavigationItem( navigationItem : InstallationMainScreen.NavigationItem ) {
        logger.info( "Navigation item changed to $navigationItem" )
        changeNavigationItem( navigationItem = navigationItem )
        view.setNavigationEnabled( true )

        when ( navigationItem ) {
            InstallationMainScreen.NavigationItem.Home -> {
                mainScreen.setState( false, true )
            }

            InstallationMainScreen.NavigationItem.Messages -> {
                AnalyticsTracker.trackUserAction("dashboard_newsfeed_tab", AnalyticsNames.UserAction.PressTab, AnalyticsNames.Funnel.Dashboard )
                mainScreen.setState( true, true )
            }

            InstallationMainScreen.NavigationItem.Settings -> {
                AnalyticsTracker.trackUserAction("dashboard_settings_tab", AnalyticsNames.UserAction.PressTab, AnalyticsNames.Funnel.Dashboard )
                mainScreen.setState( true, true )
            }

            InstallationMainScreen.NavigationItem.Analysis -> {
                AnalyticsTracker.trackUserAction("dashboard_analysis_tab", AnalyticsNames.UserAction.PressTab, AnalyticsNames.Funnel.Dashboard )
                mainScreen.setState( true, true )
            }

            InstallationMainScreen.NavigationItem.DiscoveryChannel -> {
                AnalyticsTracker.trackUserAction("dashboard_discovery_channel_tab", AnalyticsNames.UserAction.PressTab, AnalyticsNames.Funnel.Dashboard )
                mainScreen.setState( true, true )
            }
        }
    }

    // Reads the monetization state with force set to true and turns it into whether any plan
    // exists. That result is ANDed with the user's role check, and only then is the tab list
    // built. For example, plans present, role allowed and discoverTabVisible true show the
    // Discovery channel tab, while an empty plan list hides it.
    fun updateNavigationItems( refresh : Boolean ) {
        val navigationUpdate = monetizationManager
            .getMonetizationState( force = true )
            .map { plans -> plans.isNotEmpty() }
            .flatMap { hasPlans ->
                canAccessDiscoveryChannel().map { canAccess -> hasPlans && canAccess }
            }
            .map { canAccessDiscoveryChannel ->
                val items = visibleNavigationItems( heatingTipPending, discoverTabVisible && canAccessDiscoveryChannel )
                // The view is updated inside the chain, so on an error no tab list is pushed at
                // all; onErrorReturnItem only turns the error into false.
                view.setNavigationItems( items, refresh )
                canAccessDiscoveryChannel
            }
            .onErrorReturnItem( false )

        val observer = SafeSingleObserver<Boolean>().apply {
            addDisposableConsumer( this@InstallationMainPresenter::disposeOnStop )
            // If the Discovery channel is not accessible, which includes the error case, while it
            // is the selected tab, the selection falls back to Home. This keeps the view off a tab
            // that was just removed.
            addSuccessConsumer { canAccessDiscoveryChannel ->
                if ( !canAccessDiscoveryChannel && viewState.navigationItem == InstallationMainScreen.NavigationItem.DiscoveryChannel ) {
                    changeNavigationItem( InstallationMainScreen.NavigationItem.Home )
                }
            }
        }

        navigationUpdate.subscribe( observer )
    }

    // Maps the current user's role through UserRole.canAccessMonetization; an error here ends in
    // onErrorReturnItem in updateNavigationItems.
    private fun canAccessDiscoveryChannel() : Single<Boolean> =
        installationRepository
            .currentUser
            .map { role -> role.let( UserRole::canAccessMonetization ) }

    // ///////
    //
    //  Host
    //
    // ///////

    override fun setGatewayModel(y:GatewayModel) {
        // Stored before the dispatch below, whose branches look up rooms, heating circuits and
        // ventilation data through currentGatewayModel().
        gatewayModel = y

        val eventType = newsfeedItem.type
        // A pending newsfeed item always switches to the Messages tab first; some branches then
        // move to Home or open a screen on top of it.
        if ( eventType != null ) {
            val messages = InstallationMainScreen.NavigationItem.Messages
            changeNavigationItem( messages )

            // Branches follow the declaration order of EventType
            when ( eventType.ordinal ) {
                // Every ordinal from 0 to 75 matches exactly one branch, and an ordinal above 75
                // matches none and leaves the item as it is. This branch opens the device error
                // dialog only when the item carries a device error.
                0 -> {
                    newsfeedItem.deviceError?.let { navigationManager.openDeviceErrorDialog( it ) }
                }

                12 -> {
                    newsfeedItem.smartNote?.let { navigationManager.openHeatingRodWarning( it ) }
                }

                // Here and in branches 18, 22 and 23, the smart note serves only as a presence
                // check; the opened screen gets no data from it.
                17 -> if ( newsfeedItem.smartNote != null ) navigationManager.showVentilationFilterExchangeTip()

                18 -> if ( newsfeedItem.smartNote != null ) navigationManager.showDefrostOptimisationTip( messages )

                19 -> {
                    if ( newsfeedItem.smartNote != null ) {
                        // The screen needs the ventilation device type. Without a gateway model or
                        // ventilation data, it falls back to VentilationDeviceType.Unknown.
                        val type = currentGatewayModel()?.ventilation?.let { VentilationDeviceTypesKt.deviceTypeOf( it ) } ?: VentilationDeviceType.Unknown
                        navigationManager.showVentilationFilterExchange( type )
                    }
                }

                20 -> {
                    // The tip is named after a heating circuit: the circuit id from the note is
                    // looked up in the primary thermal data. If the content type, the circuit or
                    // its name is missing, nothing is shown.
                    val content = newsfeedItem.smartNote?.content as? SmartNoteHeatingCurveContent
                    if ( content != null ) {
                        currentGatewayModel()?.thermalPrimary?.getMeasurement( content.heatingCircuitId )?.circuitSettings?.name?.let { name ->
                            navigationManager.showHeatingCurveAssistantTip( name )
                        }
                    }
                }

                22 -> if ( newsfeedItem.smartNote != null ) navigationManager.openSystemLockedError()

                23 -> if ( newsfeedItem.smartNote != null ) navigationManager.showHygieneFunctionFailedTip()

                // Branches 24, 25 and 26 copy the title, description and URL of a generic push
                // note into PeaceOfMindData and differ only in the screen they open. Any other
                // content type is ignored.
                24 -> {
                    val details = newsfeedItem.smartNote?.content
                    if ( details is SmartNoteGenericPushContent ) {
                        navigationManager.openPeaceOfMindLite( PeaceOfMindData( details.title, details.description, details.url ) )
                    }
                }

                25 -> {
                    val details = newsfeedItem.smartNote?.content
                    if ( details is SmartNoteGenericPushContent ) {
                        navigationManager.openPeaceOfMindFull( PeaceOfMindData( details.title, details.description, details.url ) )
                    }
                }

                26 -> {
                    val details = newsfeedItem.smartNote?.content
                    if ( details is SmartNoteGenericPushContent ) {
                        navigationManager.openPeaceOfMindFullWithoutFavoriteContractor( PeaceOfMindData( details.title, details.description, details.url ) )
                    }
                }

                27 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteGenericPushContent
                    if ( content != null ) {
                        // Newlines become HTML line breaks. For example, a title of two lines
                        // becomes the first line, then <br>, then the second line. A null
                        // description stays null.
                        val message = content.title.replace( "\n", "<br>" )
                        val messageSecondary = content.description?.replace( "\n", "<br>" )

                        // Unlike branch 29, this always opens the info screen, using the
                        // notification info icon and the top button.
                        navigationManager.showGenericPushInfo(
                            GenericPushData(
                                message,
                                messageSecondary,
                                content.url,
                                content.browserType,
                                R.drawable.ic_notifications_info,
                                "salesforce_marketing_campaign_action",
                                GenericPushData.ButtonToUse.Top,
                            ),
                        )
                    }
                }

                28 -> {
                    val roomContent = newsfeedItem.smartNote?.content as? SmartNoteRoomContent
                    // roomNoteShown is Unit only when the room from the note was found and the tip
                    // was opened. It is null when the content is not room content, the gateway
                    // model or monovalent feature is missing, or the room id is unknown.
                    val roomNoteShown = roomContent?.let { content ->
                        currentGatewayModel()?.monovalentFeature?.findRoom( FeatureRoomId( content.roomId, FeatureRoomSchema.Room ) )?.let { room ->
                            navigationManager.showOpenWindowDetectionTip( room.name )
                            Unit
                        }
                    }

                    // Without a room note the dismissed open window tip is shown for the pending room
                    if ( roomNoteShown == null ) {
                        // The item's title is read as the room id, so it must hold a decimal
                        // integer for toInt to succeed. The tab switches to Home before the room
                        // lookup, even when no room is then found.
                        val roomId = newsfeedItem.title
                        if ( roomId != null ) {
                            changeNavigationItem( InstallationMainScreen.NavigationItem.Home )
                            val room = currentGatewayModel()?.monovalentFeature?.findRoom( FeatureRoomId( roomId.toInt(), FeatureRoomSchema.Room ) )
                            if ( room != null ) {
                                val name = room.name
                                val date = newsfeedItem.date
                                val activityProvider = navigationManager.activityProvider
                                if ( activityProvider.currentActivity() is MainActivity ) {
                                    val activity = activityProvider.currentActivity() as MainActivity
                                    val activityResources = activity.resources
                                    // The message is formatted with the room name and the item's
                                    // date in the default date-time format, and the strings come
                                    // from the current activity's resources.
                                    val title = ResourceStrings.getString( activityResources, R.string.tip_smartnote_windowOpenDetected_dismissed_title )
                                    val message = getStringSafe(
                                        activityResources,
                                        R.string.tip_smartnote_windowOpenDetected_dismissed_message,
                                        name,
                                        DateFormats.formatDateTimeDefault( date ),
                                    )
                                    val detection = TipType.DismissedOpenWindowDetection( title, message )
                                    val fragment : AppFragment = TipInfoScreen()
                                    fragment.argumentsOrCreate().putSerializable( "arg_type", detection )
                                    // Shown through FragmentConfiguration with DialogMode.Constant
                                    // under its own tag. Outside MainActivity only a navigation
                                    // failure is logged.
                                    activity.showFragment(
                                        fragment,
                                        FragmentConfiguration( "DismissedOpenWindowDetectionTipViewFragment", DialogMode.Constant ),
                                    )
                                }
                                else {
                                    NavigationManager.logNavigationFailure()
                                }
                            }
                        }
                    }
                }

                29 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteGenericPushContent
                    if ( content != null ) {
                        val messageSecondary = content.description
                        val buttonLink = content.url
                        val browserType = content.browserType

                        // A note that carries only a link opens it directly. That means no
                        // description but both a URL and a browser type: INTERNAL opens the in-app
                        // web view titled with the note title, and EXTERNAL goes through openUrl.
                        // Every other combination, such as a description without a URL, shows the
                        // generic push info screen with the bottom button.
                        if ( messageSecondary == null && buttonLink != null && browserType != null ) {
                            when ( browserType ) {
                                SmartNoteGenericPushContent.BrowserType.INTERNAL -> {
                                    navigationManager.openWebView( WebViewData( content.title, buttonLink ) )
                                }

                                SmartNoteGenericPushContent.BrowserType.EXTERNAL -> {
                                    navigationManager.openUrl( buttonLink )
                                }
                            }
                        }
                        else {
                            val message = content.title.replace( "\n", "<br>" )
                            val description = messageSecondary?.replace( "\n", "<br>" )

                            navigationManager.showGenericPushInfo(
                                GenericPushData(
                                    message,
                                    description,
                                    buttonLink,
                                    content.browserType,
                                    R.drawable.ic_notifications_generic_push_info_details,
                                    "generic_push_button_action",
                                    GenericPushData.ButtonToUse.Bottom,
                                ),
                            )
                        }
                    }
                }

                30 -> {
                    val details = newsfeedItem.smartNote?.content
                    if ( details is SmartNoteGenericPushContent ) {
                        // Passes the generic push fields unchanged; unlike branches 27 and 29, no
                        // newline conversion happens here.
                        navigationManager.openMaintenanceTimebasedV2Note( details.title, details.description, details.url, details.browserType )
                    }
                }

                31 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteDynamicEnergySmartTip
                    if ( content != null ) {
                        navigationManager.openGenericPushInfo( content )
                    }
                }

                // Three ordinals share the maintenance screen, which receives the whole smart
                // note.
                32, 33, 34 -> {
                    newsfeedItem.smartNote?.let { navigationManager.openMaintenanceFragment( it ) }
                }

                35, 36, 37 -> {
                    // Here, as in branch 42, the item is cleared before the screen opens, which
                    // most other branches that open a screen do not do.
                    newsfeedItem.clear()
                    navigationManager.openOnboarding( OnboardingScreen.Type.SavingsOverview )
                }

                38, 39, 40, 58, 59 -> {
                    // Five ordinals that are not contiguous open the trial note. It needs a smart
                    // note with translated content, and only the title and body are taken from it.
                    val note = newsfeedItem.smartNote
                    if ( note != null ) {
                        val trialParams = note.content as? SmartNoteWithTranslationsContent
                        if ( trialParams != null ) {
                            navigationManager.showVicarePlusTrialNote( VicarePlusTrialNoteParams( trialParams.title, trialParams.body ) )
                        }
                    }
                }

                41 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteDeviceErrorContent
                    if ( content != null ) {
                        navigationManager.showDeviceErrorNote( content.errorCode )
                    }
                }

                42 -> {
                    newsfeedItem.clear()
                    navigationManager.openFilterExchangeInfoNote()
                }

                43 -> {
                    val note = newsfeedItem.smartNote
                    val content = note?.content as? SmartNoteWithTranslationsContent
                    if ( content != null ) {
                        // Code and title come from string resources rather than the note, which
                        // supplies only the device id and the body. A missing createdAt falls back
                        // to the current time.
                        val code = resources.getString( R.string.inverter_safety_error_code )
                        val title = resources.getString( R.string.tip_smartnote_inverter_safety_title )
                        val date = note?.createdAt ?: Date()
                        val d = DeviceError(
                            code,
                            title,
                            date,
                            content.deviceId,
                            DeviceErrorDescriptionKey.INVERTER_SAFETY,
                            content.body,
                            true,
                            false,
                            null,
                        )
                        navigationManager.openDeviceErrorDialog( d )
                    }
                }

                54, 55 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteWithTranslationsContent
                    if ( content != null ) {
                        navigationManager.openCustomInfoNote( CustomInfoNote( content.title, content.body ) )
                    }
                }

                56 -> {
                    val note = newsfeedItem.smartNote
                    val content = note?.content
                    if ( note != null && content is SmartNoteRolloutContent ) {
                        // The details screen needs both the rollout content and the note itself,
                        // which SoftwareUpdateNoteMapper combines into the screen data.
                        navigationManager.openSoftwareUpdateNoteDetails( SoftwareUpdateNoteMapper.toNoteData( content, note ) )
                    }
                }

                57 -> {
                    val note = newsfeedItem.smartNote
                    val content = note?.content
                    if ( note != null && content is SmartNoteWithTranslationsContent ) {
                        // The infix withSmartNote receives both the translated content and its
                        // note, and its result is what the update note screen gets.
                        navigationManager.openVitotrolSoftwareUpdateNote( content withSmartNote note )
                    }
                }

                62 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteGenericPushContent
                    if ( content != null ) {
                        navigationManager.openSensorRestartSmartNote( content )
                    }
                }

                63 -> {
                    val content = newsfeedItem.smartNote?.content as? SmartNoteGenericPushContent
                    if ( content != null ) {
                        navigationManager.openBatteryLevelLowSmartNote( content )
                    }
                }

                64 -> {
                    newsfeedItem.smartNote
                    navigationManager.openSrcDeviceOffline( true )
                }

                65 -> {
                    newsfeedItem.smartNote
                    navigationManager.resetMainActivityState()
                }

                66 -> {
                    val newState = newsfeedItem.smartNote?.content as? SmartNoteXotaUpdateCompletedContent

                    // Only a Failed completion opens a screen; any other status, a missing note or
                    // another content type does nothing.
                    if ( newState?.completionStatus == SmartNoteXotaUpdateCompletedContent.CompletionStatus.Failed ) {
                        navigationManager.showXotaUpdateFailed()
                    }
                }

                in 44..53, 60 -> {
                    val note = newsfeedItem.smartNote
                    if ( note != null ) {
                        val content = note.content as? SmartNoteWithTranslationsContent
                        if ( content != null ) {
                            navigationManager.showWarningNote(
                                WarningNoteType.WarningCustomNoteType( content.title, content.body ),
                            )
                        }
                    }
                }

                in 1..11, in 13..16, 21, 61, 67, in 68..75 -> {
                    // discard note
                    newsfeedItem.clear()
                }
            }
        }

        // Runs on every gateway model update, after the newsfeed dispatch. A pending deeplink is
        // handed to deeplinkCallback together with a failure callback bound to this presenter.
        when ( val deeplinkState = activityHolder.router ) {
            is DeeplinkState.DeeplinkPending -> {
                val limitedUrl = deeplinkState.data
                deeplinkCallback.handleDeeplink( url = limitedUrl, callback = DeeplinkFailureCallback(this) )
            }
            is DeeplinkState.NoDeeplinkPending -> { /* no-op */ }
        }

        // The new model may carry different device messages, so the device badge is recomputed
        // last.
        updateDeviceNotificationLevel()
    }

    // ///////
    //
    //  Lifecycle
    //
    // ///////

    override fun onViewReady( shouldCheckForAutoLogin : Boolean ) {
        super.onViewReady(shouldCheckForAutoLogin)

        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU) on, so older
        // versions request nothing. The request is made only while the permission is missing and
        // resettableState reports not ready, and viewState records that the prompt was shown.
        if ( android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU ) {
            if ( !permissionHelper.isPermissionGranted( Manifest.permission.POST_NOTIFICATIONS ) ) {
                if ( !resettableState.isReady() ) {
                    resettableState.reset()
                    viewState = viewState.copy(
                        notificationPermissionAlreadyShown = true,
                    )

                    permissionHelper.requestPermissions( Manifest.permission.POST_NOTIFICATIONS )
                }
            }
        }

        // When an auto-login check is due, the monetization state is refreshed and the tabs are
        // then rebuilt, since the Discovery channel depends on that state.
        if ( shouldCheckForAutoLogin ) {
            monetizationManager.getMonetizationState( force = true )
                .subscribe( SafeSingleObserver<Any>().apply {
                    addSuccessConsumer { updateNavigationItems(false) }
                    addDisposableConsumer { disposeOnStop(it) }
                } )
        }

        AnalyticsTracker.trackScreen( "dashboard", null )

        onboardingManager
            .shouldShow( OnboardingManager.Type.General )
            .subscribe( SafeSingleObserver<Boolean>().apply {
                addSuccessConsumer {}
                // This subscription is tied to disposeOnDestroy, while the other subscriptions of
                // this presenter end on stop.
                addDisposableConsumer( this@InstallationMainPresenter::disposeOnDestroy )
            })
    }

    override fun onStart() {
        super.onStart()

        // Both listeners are removed again in onStop, so action and backend status events reach
        // this presenter only while it is started.
        actionHandler.addCallback( this )
        backendStatusManager.addNetworkListener( this )

        // A pending newsfeed item takes precedence over a stored pending tab. If the item has a
        // type, Messages is selected and pendingNavigationItem is left as it is. Otherwise the
        // stored tab is selected once and cleared.
        newsfeedItem.type?.let {
            changeNavigationItem(InstallationMainScreen.NavigationItem.Messages)
        } ?: pendingNavigationItem?.let {
            changeNavigationItem(it)
            pendingNavigationItem = null
        }

        featureFlagStore.register(featureFlagListener, installationRepository.installationId, installationRepository.gatewayId)

        // Errors from the popup stream are only logged; each emitted list goes to
        // displayNotification.
        disposables.add(
            popupNotificationRepository
                .getNotifications( PopupNotification::class.java )
                .subscribeBy( onError = { error: Throwable -> logger.error(error) }, onNext = ::displayNotification )
        )

        currentGatewayModel()
            ?.deviceMessages
            ?.let {
                // Any change to the device messages recomputes the device badge. This is set up
                // only when a gateway model with device messages exists at start.
                disposables.add( it.observeChanges { updateDeviceNotificationLevel() } )
            }

        showOnboardingAndDisplayNotesIfNeeded()

        checkSavingAssistant()
    }

    // Onboarding and the app update check run in parallel and are joined with zip, so at most one
    // screen opens. The General onboarding wins when it should show; otherwise the app update
    // opens if one is available. Errors on either side become false or empty, so a failing update
    // check cannot block onboarding.
    private fun showOnboardingAndDisplayNotesIfNeeded() {
        val b1 = onboardingManager
            .shouldShow( OnboardingManager.Type.General )
            .onErrorReturnItem( false )

        // filter turns the Single into a Maybe that is empty when no update is available, and
        // toSingle then supplies Optional.empty(), so zip always gets a value.
        val a1 = appUpdateManager
            .state.filter { update -> update.updateAvailable }
            .map { update -> Optional.of( update ) }
            .toSingle( Optional.empty() )
            .onErrorReturnItem( Optional.empty() )

        Single.zip( b1, a1, ::Pair )
            .subscribe( SafeSingleObserver<Pair<Boolean, Optional<*>>>().apply {
                addDisposableConsumer { disposeOnStop(it) }
                addSuccessConsumer { (onboarding, update) ->
                    if ( onboarding ) {
                        navigationManager.openOnboarding( OnboardingScreen.Type.General )
                    }
                    else if ( update.isPresent ) {
                        navigationManager.showAppUpdate( update.get() )
                    }
                }
            })
    }

    // Only the first notification of the list is shown, and an empty list shows nothing. Each
    // known type maps to one message, and types not listed are logged as a warning without being
    // shown.
    private fun displayNotification( notifications : List<PopupNotification> ) {
        if ( notifications.isEmpty() ) {
            return
        }

        when ( val notification = notifications.first() ) {
            is PopupNotification.Text -> view.showPopupNotification( notification, notification.text )
            is PopupNotification.PurchaseAcknowledged -> {
                // The plan's title resource is looked up through MonetizationLocator. A plan
                // without resources gives an empty string, which is still formatted into the
                // message.
                val string = MonetizationLocator.getPlanResources( notification.plan )?.let { resources.getString( it.titleRes ) } ?: ""
                val message = getStringSafe( resources, R.string.monetization_purchase_acknowledged_2, string )
                view.showPopupNotification( notification, SpannableString( message ) )
            }
            is PopupNotification.PurchaseAcknowledgeFailed -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.monetization_purchase_acknowledged_failed ) ) )
            }
            is PopupNotification.HeatingCurveOptimisationIteration -> {
                // This branch and the next read their strings through the screen context's
                // resources instead of the injected resources.
                view.showPopupNotification( notification, SpannableString( screenContext.context.resources.getString( R.string.heating_curve_diy_optimisation_iteration ) ) )
            }
            is PopupNotification.HeatingCurveOptimisationCompleted -> {
                view.showPopupNotification( notification, SpannableString( screenContext.context.resources.getString( R.string.heating_curve_diy_optimisation_completed ) ) )
            }
            is PopupNotification.ChildLockDeactivated -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.snackbar_child_lock_has_been_deactivated ) ) )
            }
            is PopupNotification.WaterShutoffValveDeactivated -> {
                // This message comes from the water softener locator's resources.
                view.showPopupNotification( notification, SpannableString( waterSoftenerLocator.resources.getString( R.string.snackbar_water_shutoff_valve_deactivated ) ) )
            }
            is PopupNotification.OperatingModeChanged -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.operating_mode_changed ) ) )
            }
            is PopupNotification.DeviceDateTimeUpdated -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.screen_device_date_time_successful_description ) ) )
            }
            is PopupNotification.EmergencyOperationStopped -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.snackbar_emergency_operation_has_been_stopped ) ) )
            }
            is PopupNotification.HeatingTurnedOn -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.snackbar_heating_has_been_turned_on ) ) )
            }
            is PopupNotification.GenericError -> {
                view.showPopupNotification( notification, SpannableString( resources.getString( R.string.common_generic_error ) ) )
            }
            else -> {
                logger.warn( "Unhandled notification $notification" )
            }
        }
    }

    // Removes the same three listeners that onStart registered, before the base class stops.
    override fun onStop() {
        actionHandler.removeCallback( this )
        featureFlagStore.listeners.remove( featureFlagListener )
        backendStatusManager.listeners.remove( this )
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The deeplink callback is cleared after the base class has handled destruction.
        deeplinkCallback.clear()
    }

    /**
     * Reports to analytics whether the user holds any entitlement (UserProperties.USER_HAS_SUBSCRIPTION).
     * Assumption (not shown by the tree): a non-empty entitlement list is reported as USER_HAS_SUBSCRIPTION.
     * Built as PresenterCallback3 case 3; nothing in this tree shows more of the entitlements.
     */
    fun setUserProperties(entitlements: List<Entitlement>) {
        // The property value is the text true or false.
        analytics.setProperty(com.zenbetor.viconnect.logic.analytics.UserProperties.USER_HAS_SUBSCRIPTION, entitlements.isNotEmpty().toString())
    }

    companion object {

        /**
         * Keeps the declaration order of the NavigationItem entries and drops Analysis or
         * DiscoveryChannel when its flag is false. For example, (false, true) returns every entry
         * except Analysis.
         */
        @JvmStatic
        fun visibleNavigationItems( showAnalysis : Boolean, showDiscoveryChannel : Boolean ) : List<InstallationMainScreen.NavigationItem> =
            InstallationMainScreen.NavigationItem.entries
                .filter { it != InstallationMainScreen.NavigationItem.Analysis || showAnalysis }
                .filter { it != InstallationMainScreen.NavigationItem.DiscoveryChannel || showDiscoveryChannel }

        @JvmStatic
        fun hasEligibleBasePlan( products : List<MonetizationProduct>, plan : MonetizationPlan ) : Boolean {
            // Only the first enabled product of the plan is checked. If it has no eligible base
            // plan, the result is false even when a later matching product has one. No matching
            // product, or null base plans, also gives false.
            val product = products.firstOrNull { it.details.plan == plan && !it.details.isDisabled }
            val basePlans = product?.basePlans ?: return false
            return basePlans.any { it.isEligible() }
        }
    }

}
