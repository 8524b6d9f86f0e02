/*
 * Drives an automatic location lookup screen. onShow, onReset and onConfirm each call
 * fetchLocation, which runs the location source behind a progress bar. Results go to a success
 * consumer, and failures go to an error handler; both are built around this presenter. onLoadStart
 * logs an analytics event and then hands the current address to the confirm-address route.
 */
package com.zenbetor.vicare.mobile.commissioning.address.impl

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.user.value.Address
import unnamed.ActionDispatcher6
import unnamed.NavigationManager
import unnamed.PermissionHelper
import unnamed.ScreenActions3
import unnamed.ScreenView3
import unnamed.SettingsRepository
import unnamed.SingleSourceProvider
import io.reactivex.Single

class AutomaticAddressDetectionPresenter(
    screen: ScreenView3,
    internal val navigator: PermissionHelper,
    private val settingsRepository: SettingsRepository,
    private val locationProvider: SingleSourceProvider,
    private val disposables: NavigationManager
) : AbstractScreenPresenter<ScreenView3>(screen), ScreenActions3 {
    /**
     * Starts null. onLoadStart forwards it to openConfirmAddress unchanged, null included, so the
     * confirm screen can receive no address.
     */
    internal var address: Address? = null
    private var locating = false

    override fun getScreenName(): String = "onb_geo_location"

    override fun onConfirm() {
        fetchLocation()
        locating = false
    }

    override fun onBack() {
        disposables.openAppSettings()
        locating = false
    }

    override fun onRetry() {
        router.finish()
    }

    override fun onSkip() {
        router.finish()
    }

    override fun onDismiss() {
        router.finish()
    }

    override fun onLoadStart() {
        AnalyticsTracker.trackUserAction(
            "create_account_find_location_take",
            AnalyticsNames.UserAction.PressButton,
            AnalyticsNames.Funnel.CreateAccount
        )
        // The analytics event is sent first, so the button press is logged even when the address
        // is still null.
        router.openConfirmAddress(address)
    }

    override fun onEdit() {
        router.finish()
    }

    override fun onNext() {
        router.goNext()
    }

    override fun onCancel() {
        router.finish()
    }

    override fun onShow() {
        fetchLocation()
    }

    override fun onReset() {
        fetchLocation()
    }

    /**
     * Every call opens a new subscription, and nothing here disposes an earlier one, so repeated
     * calls can leave requests running side by side. Each subscription's disposable is handed to
     * disposeOnStop.
     */
    fun fetchLocation() {
        locationProvider.resumeNext()
            .compose(::withProgressBar)
            .subscribe(SafeSingleObserver<Single>().apply {
                addDisposableConsumer(this@AutomaticAddressDetectionPresenter::disposeOnStop)
                addSuccessConsumer(LocationUpdateConsumer(this@AutomaticAddressDetectionPresenter))
                addErrorConsumer(ActionDispatcher6(this@AutomaticAddressDetectionPresenter, 1))
            })
    }

    /**
     * The location permission was refused (AutomaticAddressDetectionActivity); nothing in this
     * tree shows more.
     */
    fun onLocationPermissionDenied() {
    }
}
