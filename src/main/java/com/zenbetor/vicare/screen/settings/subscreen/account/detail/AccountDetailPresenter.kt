/*
 * Drives the account detail screen: on start it loads the user, derives a private and an optional
 * installation address from it, and combines that user with the first installation value and a
 * second user fetch into a ScreenState that the view renders. The loaded user and address items
 * are kept in fields so the edit and address actions can open the matching screens later. The
 * marketing opt-in and opt-out flows run completables whose progress, success and error are shown
 * on the view, and each click handler logs an analytics action before it acts.
 */
package com.zenbetor.vicare.screen.settings.subscreen.account.detail

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeObservableObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.screen.settings.subscreen.account.AddressItem
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.vicare.service.notification.popup.PopupNotification
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import unnamed.AccountAddressView
import unnamed.AccountAddressView2
import unnamed.AppBuildConfiguration
import io.reactivex.subjects.BehaviorSubject
import unnamed.ComposedContract
import unnamed.ConnectivityController
import unnamed.InstallationRepository
import unnamed.NavigationManager
import io.reactivex.Observable
import unnamed.PopupNotificationRepository
import unnamed.UserRepository

/**
 * The screenInteractor argument is cast to AccountAddressView2 to become the view, so construction
 * throws ClassCastException if the injected object does not implement that type.
 */
internal class AccountDetailPresenter @Inject constructor(
    private val session: Session,
    private val userRepository: NavigationManager,
    private val userSource: UserRepository,
    private val dataStore: InstallationRepository,
    private val marketingService: ConnectivityController,
    private val connectivity: AppBuildConfiguration,
    private val popupManager: PopupNotificationRepository,
    screenInteractor: ComposedContract
) : AbstractScreenPresenter<AccountAddressView2>(screenInteractor as AccountAddressView2), AccountAddressView {

    /**
     * Set by the load in onStart and null until a user arrives; while it is null, onSaveClicked
     * and setAddressType only track analytics.
     */
    internal var currentUser: User? = null
    private var privateAddress: AddressItem? = null
    /**
     * Null when the loaded user's installation address is empty, in which case setAddressType
     * falls back to an empty Installation item.
     */
    private var installationAddress: AddressItem? = null

    /**
     * Starts out holding Unit, so the refresh source emits once as soon as it is subscribed and
     * combineLatest can produce its first state.
     */
    private val refreshSubject = BehaviorSubject.createDefault<Unit>(Unit)

    override fun getScreenName() = "profile"

    override fun onStart() {
        super.onStart()

        // load address data
        val dataSource = userSource.getUser()
            .compose(::withProgressBar)
            .doOnSuccess { user ->
                currentUser = user
                privateAddress = AddressItem(
                    type = AddressItem.AddressType.Private,
                    isEditable = user.isEditable,
                    address = when {
                        // Precedence: the user's own address wins if it is not empty; outside a
                        // one-realm session an address is otherwise assembled from street,
                        // houseNumber, city and zipCode; in a one-realm session the item gets
                        // Address.EMPTY.
                        !user.address.isEmpty -> user.address
                        !session.isOneRealmSession -> Address(
                                street = user.street,
                                houseNumber = user.houseNumber,
                                city = user.city,
                                postalCode = user.zipCode
                        )
                        else -> Address.EMPTY
                    }
                )
                installationAddress = when {
                    !user.addressInstallation.isEmpty -> AddressItem(
                            type = AddressItem.AddressType.Installation,
                            isEditable = user.isEditable,
                            address = user.addressInstallation
                    )
                    else -> null
                }
            }
            .toObservable()

        // Only the first installation value is taken; if observeInstallation completes without
        // emitting, combineLatest completes too and no state is rendered.
        val installationSource = dataStore.observeInstallation().firstElement().toObservable()

        val refreshSource = refreshSubject
            .flatMapSingle {
                userSource.getUser()
                    .mapNull(logger)
            }

        // combineLatest waits until all three sources have emitted once, then emits again whenever
        // any one does; the refreshed user is preferred, and when it is null the user from the
        // first load is used.
        Observable
            .combineLatest(
                dataSource,
                installationSource,
                refreshSource,
                { user, installation, refreshedUser ->
                    // trigger screen state update
                    ScreenState(refreshedUser ?: user, installation)
                }
            )
            .subscribe(
                SafeObservableObserver<ScreenState>().apply {
                    // The subscription goes to disposeOnStop, so it ends when the screen stops and
                    // the next onStart subscribes anew.
                    addDisposableConsumer { disposeOnStop(it) }
                    onNextAction = { screenState ->
                        view.render(screenState)
                    }
                    onErrorAction = {
                        logger.error(it)
                    }
                }
            )

        // Unlike the state stream, this subscription is kept in viewDisposables, and each emitted
        // list is passed to displayNotification.
        val restartDate = popupManager
            .getNotifications(PopupNotification::class.java)
            .subscribeBy(
                onError = { error: Throwable -> logger.error(error) },
                onNext = ::displayNotification
            )
        viewDisposables.add(restartDate)
    }

    /**
     * Only the first popup is examined: an empty list yields null and does nothing, and an
     * AccountDetail popup hides the progress and is then removed from popupManager.
     */
    private fun displayNotification(popups: List<PopupNotification>) {
        val firstPopup = popups.firstOrNull()
        if (firstPopup == PopupNotification.AccountDetail) {
            view.hideProgress()
            popupManager.removeNotification(firstPopup)
        }
    }

    override fun onResume() {
        view.showEmptyState()
    }

    /**
     * Progress is shown on subscribe and the disposable joins viewDisposables; completion hides
     * the progress and shows success, while an error hides it and shows the error.
     */
    override fun onRefresh() {

        AnalyticsTracker.trackUserAction(
            "profile_marketing_opt_in",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        marketingService
            .firstFlow
            .subscribeWith(
                SafeCompletableObserver().apply {
                    onSubscribeAction = {
                        view.showProgress()
                    }
                    onDisposableAction = {
                        viewDisposables.add(it)
                    }
                    onCompleteAction = {
                        view.hideProgress()
                        view.showSuccess()
                    }
                    onErrorAction = {
                        view.hideProgress()
                        view.showError()
                    }
                }
            )
    }
    /**
     * Runs the opt-out flow with the same progress handling as onRefresh, except that completion
     * shows the confirmation and an error shows success.
     */
    override fun hideProgress() {


        AnalyticsTracker.trackUserAction(
            "profile_marketing_opt_out",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        marketingService
            .secondFlow
            .subscribeWith(
                SafeCompletableObserver().apply {
                    onSubscribeAction = {
                        view.showProgress()
                    }
                    onDisposableAction = {
                        viewDisposables.add(it)
                    }
                    onCompleteAction = {
                        view.hideProgress()
                        view.showConfirmation()
                    }
                    onErrorAction = {
                        view.hideProgress()
                        view.showSuccess()
                    }
                }
            )
    }
    /**
     * After the base call the confirmation is always shown; one-realm sessions then get showError,
     * and all other sessions refresh the addresses.
     */
    override fun setVisible(isVisible: Boolean) {
        super.setVisible(isVisible)
        view.showConfirmation()
        when {
            session.isOneRealmSession -> {
                view.showError()
            }
            else -> {
                view.refreshAddresses()
            }
        }
    }
    override fun showProgress() {
        view.showProgress()
    }

    override fun onCancelClicked() {
        view.showSuccess()
    }
    override fun onEditClicked() {


        AnalyticsTracker.trackUserAction(
            "other_user_detail_delete_user",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        userRepository.openAppActivityScreen()
    }

    override fun onDeleteClicked() {



        AnalyticsTracker.trackUserAction(
            "profile_logout",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        view.navigateBack()
    }

    override fun onSaveClicked() {


        AnalyticsTracker.trackUserAction(
            "profile_edit",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        // currentUser is read after tracking, so a click before the first load is still counted
        // but opens nothing.
        currentUser?.let { currentUser ->
            userRepository.openAccountEdit(currentUser)
        }
    }

    override fun setAddressType(type: AddressItem.AddressType) {


        AnalyticsTracker.trackUserAction(
            "address_edit",
            AnalyticsNames.UserAction.PressButton,
            null
        )

        // For either type the stored item is opened when present; otherwise a new item of that
        // type with Address.EMPTY is built, for example Installation for a user without an
        // installation address.
        currentUser?.let {
            when (type) {
                AddressItem.AddressType.Private -> {
                    val addressItem = privateAddress ?: AddressItem(
                        type = type,
                        address = Address.EMPTY
                    )
                    userRepository.openEditAddress(addressItem)
                }
                AddressItem.AddressType.Installation -> {
                    val addressItem = installationAddress ?: AddressItem(
                        type = type,
                        address = Address.EMPTY
                    )
                    userRepository.openEditAddress(addressItem)
                }
            }
        }
    }

}
