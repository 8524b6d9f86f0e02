/*
 * Drives the geofencing device-management screen: onStart loads the phone's own device into
 * currentDevice and tells the view whether the user may configure geofencing, and
 * fetchFamilyAndFriendsAccess sets whether devices can be added. Own-device toggles go from
 * showSuccess through a per-start relay, which drops repeats and throttles, into setToggleState,
 * which sends the change to the repository. showDeviceState records the confirmed state in
 * geoActive, which the next toggle inverts. Removal takes two steps: showMessage remembers the
 * chosen device and opens a dialog, and navigateBack removes it.
 */
package com.zenbetor.vicare.screen.settings.subscreen.geofencing.managedevices

import android.content.res.Resources
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.geofencing.GeofencingPhoneSettingsManager
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingDevice
import com.zenbetor.viconnect.logic.installation.model.GatewayModel
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager
import com.zenbetor.viconnect.logic.user.value.UserRole
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AccessRepository
import unnamed.BaseView
import unnamed.DeviceActionView
import unnamed.InstallationGatewayModel
import unnamed.GeofencingManageDevicesView
import unnamed.GeofencingRepository
import com.zenbetor.common.log.Logger
import unnamed.Navigator
import io.reactivex.Scheduler
import unnamed.InstallationRepository
import com.jakewharton.rxrelay2.BehaviorRelay
import unnamed.ScreenViewModelBase
import java.util.concurrent.TimeUnit

class GeofencingManageDevicesPresenter(
    installationModelManager: InstallationModelManager,
    connectionManager: ConnectionManager,
    view: BaseView,
    private val deviceRepository: GeofencingRepository,
    private val accessRepository: AccessRepository,
    private val userRoleRepository: InstallationRepository,
    private val mainScheduler: Scheduler,
    private val throttleScheduler: Scheduler,
    private val resources: Resources,
    private val navigator: Navigator,
    private val phoneSettingsManager: GeofencingPhoneSettingsManager
) : ScreenViewModelBase<GeofencingManageDevicesView>(
    installationModelManager, connectionManager, view as GeofencingManageDevicesView
), DeviceActionView {

    /**
     * Set by showMessage and read by navigateBack; while it is null, navigateBack removes nothing.
     */
    private var selectedDeviceId: String? = null
    private var selectedDeviceIndex: Int = 0
    /**
     * Filled when onStart's device load succeeds; until then showDeviceState updates no view and
     * showSuccess returns early.
     */
    internal var currentDevice: GeofencingDevice? = null
    /**
     * Last state given to showDeviceState; showSuccess requests its inverse.
     */
    internal var geoActive = false
    private var geoActiveSubject: BehaviorRelay<Boolean>? = null
    private val screenName = "geo_devices"

    override fun getTitle(): String {
        return screenName
    }

    /**
     * Maps the current user's role to a Family and Friends flag and passes it to
     * view.setAddDevice; a failure opens the error screen.
     */
    fun fetchFamilyAndFriendsAccess() {
        val familyAndFriendsAccess = userRoleRepository.currentUser
            .map(UserRole::canAccessFamilyAndFriends)
        val observer = SafeSingleObserver<Boolean>()
        observer.addDisposableConsumer { disposables.add(it) }
        observer.addSuccessConsumer { view.setAddDevice(it) }
        observer.addErrorConsumer(::navigateToErrorScreen)
        familyAndFriendsAccess.subscribe(observer)
    }

    /**
     * geoActive is stored even when no device is loaded yet; the view is updated only once
     * currentDevice is set.
     */
    fun showDeviceState(active: Boolean, online: Boolean, outdated: Boolean) {
        geoActive = active
        currentDevice?.let { device ->
            view.setYourDeviceState(
                version = device.phoneModel,
                isActive = active,
                hasTimeFence = online,
                isMainPhone = device.isMain,
                isOutdated = outdated
            )
        }
    }

    override fun hideProgress() {
        AnalyticsTracker.trackEvent("geo_mobile_mgmt_go_to_fnf")
        view.finishWithDeviceRemoved()
    }

    override fun showRetry() {
        view.openFamilyAndFriends()
    }

    override fun showMessage(index: Int, item: String) {
        this.selectedDeviceId = item
        this.selectedDeviceIndex = index
        view.showRemoveDeviceDialog()
    }

    override fun showEmptyState() {
        view.hideSwipeLeftHint()
    }

    override fun onStart() {
        super.onStart()

        // A fresh relay per start; showSuccess (the own device toggle) is ignored until this runs.
        val relay = BehaviorRelay.create<Boolean>()
        geoActiveSubject = relay
        // Rapid toggles of the own device are collapsed to at most one request per second
        val geoActiveChanges = relay
            .distinctUntilChanged()
            .throttleLatest(1, TimeUnit.SECONDS, throttleScheduler, true)
            .observeOn(mainScheduler)
        val geoActiveObserver = SafeObservableObserver<Boolean>()
        geoActiveObserver.addDisposableConsumer { disposables.add(it) }
        // Each surviving value becomes a repository toggle for the own device, delivered on
        // mainScheduler.
        geoActiveObserver.addNextConsumer { isActive ->
            currentDevice?.let { setToggleState(it.mobileId, isActive) }
        }
        geoActiveObserver.addErrorConsumer { navigateToErrorScreen(it) }
        geoActiveChanges.subscribe(geoActiveObserver)

        // currentDevice is cached as soon as the device loads, before the role lookup; the view
        // then learns whether the user may configure geofencing.
        val configurationAccess = deviceRepository.getGeofencingDevice()
            .doOnSuccess { currentDevice = it }
            .flatMapSingle {
                userRoleRepository.currentUser.map(UserRole::canAccessGeofencingConfiguration)
            }
        val observer = configurationAccess.subscribeBy(
            onError = ::navigateToErrorScreen,
            onSuccess = { view.setGeofencingConfigurable(it) }
        )
        disposables.add(observer)
    }

    override fun setToggleState(mobileId: String, isEnabled: Boolean) {
        AnalyticsTracker.trackEvent("geo_event_device_toggled")
        val model: GatewayModel? = getInstallationModel()
        // Read once before the request is sent; a missing model or feature counts as disabled.
        val powerSavingFeatureEnabled =
            (model as InstallationGatewayModel?)?.feature?.isPowerSavingEnabled ?: false
        val toggle = deviceRepository
            .toggleGeoActive(mobileId, isEnabled)
            .ignoreElement()
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer { disposables.add(it) }
        // The view's progress is hidden whether the request completes or fails.
        observer.onTerminate { view.hideProgress() }
        observer.addCompleteAction {
            // The location alert appears only when the switch turned geofencing on, power saving
            // is enabled and background location is off.
            if (powerSavingFeatureEnabled && isEnabled && !phoneSettingsManager.isBackgroundLocationEnabled) {
                view.showEnableLocationAlertAndroid(mobileId)
            }
        }
        observer.addErrorConsumer {
            view.showRetry()
            navigateToErrorScreen(it)
        }
        toggle.subscribe(observer)
    }

    override fun showSuccess() {
        // Both are needed: the relay exists only after onStart, and the device only after it
        // loads.
        if (currentDevice == null || geoActiveSubject == null) {
            logger.info("User device or device status not found")
            return
        }
        // Queues the inverse of the last confirmed state; geoActive itself changes only through
        // showDeviceState.
        geoActiveSubject?.accept(!geoActive)
    }

    override fun navigateBack() {
        AnalyticsTracker.trackEvent("geo_event_device_removed")
        this.selectedDeviceId?.let { deviceId ->
            val removal = deviceRepository.removeDevice(deviceId)
                .doOnSubscribe { view.showLoading() }
            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer { disposables.add(it) }
            observer.addCompleteAction { view.hideLoading() }
            observer.addErrorConsumer {
                view.hideLoading()
                navigateToErrorScreen(it)
            }
            removal.subscribe(observer)
        }
    }

}
