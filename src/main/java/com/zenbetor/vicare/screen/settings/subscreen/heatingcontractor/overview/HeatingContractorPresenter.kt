/*
 * Drives a screen that shows one heating contractor, picked out by contractorId, and handles the
 * user's actions on it. loadData and the repository callback onContractorsLoaded both find the
 * matching contractor and pass it to updateContractor. That method caches it in the contractor
 * field and renders it through bindContractor, either at once or after a confirm/cancel listener
 * fires. The action handlers read the cached contractor and hand work to contractorActions, the
 * router or the repositories. Repository calls run under withProgressBar, and their disposables
 * are released through disposeOnStop. The listener is registered in onStart and removed in onStop,
 * and a read-only session blocks the website, email, phone and resend actions.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.overview

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeMaybeObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.auth.session.Session
import com.zenbetor.platform.http.exception.NetworkException
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.vicare.mobile.main.MainActivity
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.ContractorEmailData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editemail.EditEmailFragment
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.ContractorPhoneData
import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.editphone.EditPhoneNumberFragment
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder.EmailIntentData
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.connection.ConnectionManager
import com.zenbetor.viconnect.logic.heatingcontractor.ContactElement
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import com.zenbetor.viconnect.logic.user.value.User
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import unnamed.AlertListLoader
import unnamed.ContractorDetailPresenter
import unnamed.ConfirmCancelListener
import unnamed.ContractorActions
import unnamed.ContractorCancellationFragment
import unnamed.ContractorRepository
import unnamed.ContractorSettingsFragment
import unnamed.DataProtectionPresenter
import unnamed.InvitationRepository
import unnamed.LegalDocument3
import unnamed.NavigationManager
import unnamed.SettingsView4
import unnamed.StringFormatter
import unnamed.UserRepository2
import unnamed.formatSafely

/**
 * Acts as ContractorDetailPresenter for the view and as ContractorsCallback for the repository, so
 * contractor updates can arrive while the screen is started as well as from its own initial load.
 */
class HeatingContractorPresenter(internal val router: NavigationManager,
                                 contractorSettings: ContractorSettingsFragment,
                                 private val userRepository: UserRepository2,
                                 private val contractorRepository: ContractorRepository,
                                 private val session: Session,
                                 private val connectionManager: ConnectionManager,
                                 private val invitationRepository: InvitationRepository,
                                 private val contractorActions: ContractorActions,
                                 internal val resources: Resources,
                                 internal val contractorId: String,
                                 private val delegateView: DataProtectionPresenter,
                                 private val invitationSource: AlertListLoader,
                                 private val emailData: EmailIntentData
) : AbstractScreenPresenter<SettingsView4>(contractorSettings), ContractorDetailPresenter, ContractorRepository.ContractorsCallback {

    /**
     * Holds the contractor most recently accepted by updateContractor. It is null until one is
     * found and is reset in onStop, so the next load after a restart renders again even if the
     * data is equal.
     */
    internal var contractor: Contractor? = null
    override fun getScreenName(): String = "contractor_overview"

    /**
     * Starts two independent requests. The invitation fetch only has its disposable tracked and
     * its result is not used here, while the contractor list drives the rendering.
     */
    override fun loadData() {

        // Load the invitation information
        invitationRepository.fetchInvitations()
            .subscribe(SafeSingleObserver<Any>().apply {
                addDisposableConsumer { disposeOnStop(it) }
            })

        // Load the contractor list to find the shown contractor
        contractorRepository.loadContractors()
            .subscribe(SafeSingleObserver<List<Contractor>>().apply {
                addDisposableConsumer { disposeOnStop(it) }
                addSuccessConsumer { contractors ->

                    contractors.firstOrNull {
                        it.id == contractorId
                    }.apply { updateContractor(this) }
                }
                // A failed contractor load is passed to the router, and the view keeps whatever it
                // showed before.
                addErrorConsumer { router.reportThrowable(it) }
            })
    }


    override fun onStart() {
        super.onStart()
        // Registered only while started, so onContractorsLoaded can rebind the screen when the
        // repository loads contractors again.
        contractorRepository.addListener(this)

        invitationSource.loadAlerts()
            .subscribe(SafeSingleObserver<Any>().apply {
                addDisposableConsumer { disposeOnStop(it) }
                // The view is enabled only once the alerts load succeeds; on error it stays as it
                // was.
                addSuccessConsumer { view.setEnabled3(true) }
                addErrorConsumer { router.reportThrowable(it) }
            })
    }

    override fun onStop() {
        // The listener is removed before the cache is cleared, so no callback can run between the
        // two steps. Clearing the cache makes the next updateContractor treat even an equal
        // contractor as new.
        contractorRepository.removeListener(this)
        contractor = null
        super.onStop()
    }

    /**
     * Confirm/cancel listeners are held by delegateView; updateContractor uses this to defer
     * rendering.
     */
    override fun addListener(listener: ConfirmCancelListener) =
        delegateView.addListener(listener)

    override fun showDialog(document: LegalDocument3) =
        delegateView.showDialog(document)

    override fun setProgressVisible(b: Boolean) {
        delegateView.setProgressVisible(b)
    }

    override fun openContractorInfo() {
        // Opens the website only when a contractor is loaded, it has a website and the session is
        // not read-only; otherwise nothing happens.
        contractor?.website?.takeUnless { session.isReadOnly() }
            ?.run { contractorActions.openWebsite(this) }
    }

    override fun dialPhone(phoneText: String) {
        contractorActions.dialPhone(phoneText)
    }

    override fun onEmailClicked() {
        val contactDetails = contractor?.contact
        // Requires a loaded contractor, a writable session and hasEmails; otherwise the tap is
        // ignored.
        if (contactDetails != null && !session.isReadOnly() &&
                contactDetails.hasEmails) {
            // With a second email the view gets the list of all email values to choose from, for
            // example two entries for two addresses. With only one, the primary address is used
            // straight away, and nothing happens if its value is null.
            if (contactDetails.hasSecondEmail) {
                view.showList(elementValues(contactDetails.emails))
            } else {
                contactDetails.primaryEmail?.value?.apply { sendEmail(this) }
            }
        }
    }

    override fun sendEmail(emailText: String) {
        contractorActions.composeEmail(emailText, emailData)
    }

    override fun onEditEmailClicked() {
        // Either email may be null, and the edit screen receives both together with the contractor
        // id.
        val primaryEmail = contractor?.contact?.primaryEmail?.value
        val secondEmail = contractor?.contact?.secondEmail?.value
        val data = ContractorEmailData(contractorId, primaryEmail, secondEmail)
        // Navigation needs the current activity to be a MainActivity. apply returns that activity,
        // so the elvis branch logs a failure only when there is no activity or it is another type.
        router.activityProvider.currentActivity?.takeIf { it is MainActivity }?.apply {
            (this as MainActivity).replaceFragment(EditEmailFragment.VIEW_MODEL_FACTORY.create(data),
                    "EditEmailFragment")
        } ?: NavigationManager.logNavigationFailure()
    }

    /**
     * Follows the same checks as onEmailClicked, but uses phone numbers and dials directly through
     * contractorActions.
     */
    override fun onPhoneClicked() {
        val contactDetails = contractor?.contact
        if (contactDetails != null && !session.isReadOnly() &&
                contactDetails.hasPhoneNumbers) {
            if (contactDetails.hasSecondPhoneNumber) {
                view.showItems(elementValues(contactDetails.phoneNumbers))
            } else {
                contactDetails.primaryPhoneNumber?.value?.apply { contractorActions.dialPhone(this) }
            }
        }
    }

    /**
     * Builds the edit data and navigates the same way as onEditEmailClicked, using the phone
     * values and the phone edit fragment.
     */
    override fun onEditPhoneClicked() {
        val primaryPhone = contractor?.contact?.primaryPhoneNumber?.value
        val secondPhone = contractor?.contact?.secondPhoneNumber?.value
        val data = ContractorPhoneData(contractorId, primaryPhone, secondPhone)
        router.activityProvider.currentActivity?.takeIf { it is MainActivity }?.apply {
            (this as MainActivity).replaceFragment(EditPhoneNumberFragment.FACTORY.create(data),
                    "EditPhoneNumberFragment")
        } ?: NavigationManager.logNavigationFailure()
    }

    override fun onDeleteContractorClicked() {
        val contractor = this.contractor
        // Deleting is offered only for a loaded contractor whose status is not Accepted. In that
        // case the press is tracked and view.showRetry is called.
        if (contractor != null && contractor.status != InvitationStatus.Accepted) {
            AnalyticsTracker.trackUserAction("contractor_edit_delete_contractor",
                    AnalyticsNames.UserAction.PressButton, null)
            view.showRetry()
        }
    }

    override fun onDeleteContractorConfirmed() {
        AnalyticsTracker.trackUserAction("contractor_alert_delete_contractor_yes",
                AnalyticsNames.UserAction.PressButton, null)
        // Removes the contractor with the progress bar shown and closes the screen when removal
        // completes. Errors go to the router's connection error handling.
        Completable.wrap(withProgressBar(contractorRepository.removeContractor(contractorId)))
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer(::disposeOnStop)
                addCompleteAction {
                    router.dismissScreen()
                }
                addErrorConsumer(router::consumeConnectionError)
            })
    }

    override fun onDeleteContractorDeclined() {
        AnalyticsTracker.trackUserAction("contractor_alert_delete_contractor_no",
                AnalyticsNames.UserAction.PressButton, null)
    }

    override fun onCancelServiceConfirmed() {
        AnalyticsTracker.trackUserAction("contractor_overview_cancel_service",
                AnalyticsNames.UserAction.PressButton, null)
        // Has no completion action, so this screen stays open after the update and only errors are
        // reported.
        Completable.wrap(withProgressBar(contractorRepository.updateContractor(contractorId, "")))
            .subscribe(SafeCompletableObserver().apply {
                addDisposableConsumer(::disposeOnStop)
                addErrorConsumer(router::consumeConnectionError)
            })
    }

    override fun onShowContractorInvitation() {
        // Loads the invitations and reduces them to the first pending one. firstPending turns an
        // empty result into an empty Maybe, which closes the screen instead of opening an
        // invitation.
        val pendingInvitation = invitationRepository.loadInvitations()
            .flatMapMaybe(::firstPending)
        Maybe.wrap(withProgressBar(pendingInvitation))
            .subscribe(SafeMaybeObserver<Invitation>().apply {
                addDisposableConsumer(::disposeOnStop)
                addSuccessConsumer { router.openInvitation(it) }
                addEmptyAction { router.dismissScreen() }
                addErrorConsumer(router::consumeConnectionError)
            })
    }

    private fun firstPending(invitations: List<Invitation>): Maybe<Invitation> {
        // Keeps list order, so [Accepted, Pending A, Pending B] yields Pending A.
        val pending = invitations.filter { it.status == InvitationStatus.Pending }
        return if (pending.isNotEmpty()) Maybe.just(pending[0]) else Maybe.empty()
    }

    override fun requestServiceAgreement() {
        AnalyticsTracker.trackUserAction("contractor_overview_enable",
                AnalyticsNames.UserAction.PressButton, null)

        // The view is enabled before the user is loaded, whatever the later outcome.
        view.setEnabled3(true)

        Single.wrap(withProgressBar(userRepository.user))
            .subscribe(SafeSingleObserver<User>().apply {
                addDisposableConsumer(::disposeOnStop)
                addSuccessConsumer { currentUser ->

                    if (connectionManager.status == ConnectionManager.Status.InternetDisconnected) {
                        router.reportThrowable(NetworkException(null))
                    } else if (currentUser.phone.isNullOrBlank()) {

                        // A user without a phone number is sent to enter one for this contractor.
                        // If no contractor is cached, nothing happens.
                        contractor?.run {
                            router.openUserPhoneForContractor(currentUser, this)
                        }
                    } else {
                        // This nested call has its own progress bar and disposable, and the screen
                        // closes only when it completes.
                        Completable.wrap(withProgressBar(contractorRepository.cancelInvitation(contractorId)))
                            .subscribe(SafeCompletableObserver().apply {
                                addDisposableConsumer { disposeOnStop(it) }
                                addCompleteAction {
                                    router.dismissScreen()
                                }
                                addErrorConsumer { router.reportThrowable(it) }
                            })
                    }

                }
                addErrorConsumer(router::consumeConnectionError)
            })

    }

    override fun updateContractor(newContractor: Contractor?) {

        // Only a non-null contractor that differs from the cached one, as judged by equals, is
        // stored and rendered. Repeated identical updates therefore do not rebind the view.
        if (newContractor != null && contractor != newContractor) {
            contractor = newContractor
            when (newContractor.status) {
                // Active contractors render immediately.
                InvitationStatus.Pending,
                InvitationStatus.Accepted ->
                    bindContractor(newContractor)
                // For every other status, rendering waits until the delegate reports confirm or
                // cancel. Both outcomes bind the same contractor, so the choice only delays the
                // rendering.
                InvitationStatus.None,
                InvitationStatus.Rejected,
                InvitationStatus.Canceled,
                InvitationStatus.Expired,
                InvitationStatus.Terminated ->
                    addListener(object : ConfirmCancelListener {

                        override fun onConfirm() {
                            bindContractor(newContractor)
                        }

                        override fun onCancel() {
                            bindContractor(newContractor)
                        }
                    })
            }
        }

        // Runs on every call, including null or unchanged contractors, so the progress indicator
        // never stays visible after a load.
        view.hideProgress()
    }

    override fun onEditFinishEnableService() {
        // apply returns the contractor, so the warning is logged only when no contractor is
        // cached. For a cached contractor, the press is tracked and view.showError is called only
        // when the status is Accepted.
        contractor?.apply {
            if (contractor?.status == InvitationStatus.Accepted) {
                AnalyticsTracker.trackUserAction("contractor_edit_finish_enable_service",
                        AnalyticsNames.UserAction.PressButton, null)
                view.showError()
            }
        } ?: StringFormatter.logWarning("The contractor is not available", logger)
    }

    override fun onFinishServiceConfirmed() {
        contractor?.apply {
            AnalyticsTracker.trackUserAction("contractor_alert_finish_service_yes",
                    AnalyticsNames.UserAction.PressButton, null)
            // The inner elvis logs a navigation failure when no MainActivity is current, and the
            // outer one logs a warning when no contractor is cached.
            router.activityProvider.currentActivity?.takeIf { it is MainActivity }?.apply {
                val serviceCancelFragment = ContractorCancellationFragment()
                serviceCancelFragment.getOrCreateArguments().run {
                    // The cancellation fragment receives the contractor as a Serializable argument
                    // under "key_contractor".
                    putSerializable("key_contractor", contractor)
                }
                (this as MainActivity).replaceFragment(serviceCancelFragment,
                        "ContractorServiceCancellationFragment")
            } ?: NavigationManager.logNavigationFailure()

        } ?: StringFormatter.logWarning("The contractor is not available", logger)
    }

    override fun onFinishServiceDeclined() {
        AnalyticsTracker.trackUserAction("contractor_alert_finish_service_no",
                AnalyticsNames.UserAction.PressButton, null)
    }

    override fun onResendInvitation() {
        contractor?.run {
            // A read-only session turns the resend into a no-op.
            if (!session.isReadOnly()) {
                contractorActions.resendInvitation(this)
            }
        }
    }

    private fun bindContractor(contractor: Contractor) {
        // Recomputed on each bind, so the session state at bind time decides whether the view
        // shows the contractor as selectable.
        val readOnly = session.isReadOnly()
        val hasWebsite = !contractor.website.isNullOrEmpty()
        view.setSelected(!readOnly)
        view.setEnabledFlag(hasWebsite)
        // Fills in latitude, longitude and company name. For values 48.1, 11.5 and Acme the result
        // is "geo:48.1,11.5?q=48.1,11.5(Acme)", which labels the marker with the company name.
        val mapUrl = formatSafely("geo:%1\$s,%2\$s?q=%1\$s,%2\$s(%3\$s)",
                contractor.lat,
                contractor.lng,
                contractor.companyName)
        val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(mapUrl))
        // The map button is visible only if some installed app can handle the geo intent.
        val displayMapButton = contractorActions.canResolveIntent(mapIntent)
        view.setVisible(displayMapButton)
        view.showText(contractor.companyName)
        view.showPair(contractor.addressFirstLine, contractor.addressSecondLine)

        // True for both Pending and Accepted, so it marks any active contractor and not only
        // pending ones.
        val pending = listOf(InvitationStatus.Pending, InvitationStatus.Accepted)
                .contains(contractor.status)

        // Dealer-locator contractors never get this flag set.
        if (!contractor.isDealerLocator) {
            view.setChecked(!pending)
        }


        // The status-specific view state applies only to dealer-locator or active contractors.
        // Other contractors keep only the flag set above.
        if (contractor.isDealerLocator || pending) {

            when (contractor.status) {

                InvitationStatus.None,
                InvitationStatus.Rejected,
                InvitationStatus.Canceled,
                InvitationStatus.Expired,
                InvitationStatus.Terminated ->
                    view.showLoading()

                // A pending contractor shows its token type, and an Accepted one hides the dialog.
                InvitationStatus.Pending -> view.showTokenType(contractor.tokenType)
                InvitationStatus.Accepted -> view.hideDialog()
            }
        }

        view.showMessage(contractor.website)

        contractor.contact.let { contactDetails ->
            val emailText = contactDetails.primaryEmail?.value ?: "-"
            val secondEmail = contactDetails.secondEmail?.value
            // Set when either email flag holds, so it covers both addresses.
            val showBusyIcon = contactDetails.hasEmails || contactDetails.hasSecondEmail
            view.showDetail(emailText, secondEmail)
            view.setBusy(showBusyIcon)
        }

        contractor.contact.let { contactDetails ->
            val primaryPhoneText = contactDetails.primaryPhoneNumber?.value ?: "-"
            val secondPhoneText = contactDetails.secondPhoneNumber?.value
            view.showLink(primaryPhoneText, secondPhoneText)

            val canDialPhone = contactDetails.hasPhoneNumbers ||
                    contactDetails.hasSecondPhoneNumber
            // The phone row is active only when there is a number and a dial intent can be
            // resolved on the device.
            val canOpenDialer = contractorActions.canResolveIntent(Intent(Intent.ACTION_DIAL))
            view.setActive(canDialPhone && canOpenDialer)
        }
    }

    override fun onContractorsLoaded(items: List<Contractor>) {
        // Repository reloads take the same path as loadData, so a list without this id only hides
        // the progress indicator.
        updateContractor(items.firstOrNull {
            it.id == contractorId
        })
    }

    /**
     * Copies the element values into an ArrayList for the view, keeping null values and list
     * order.
     */
    private fun elementValues(items: List<ContactElement>): ArrayList<String?> =
            ArrayList(items.map { it.value })
}
