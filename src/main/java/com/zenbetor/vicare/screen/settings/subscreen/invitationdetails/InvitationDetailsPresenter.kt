/*
 * Loads one invitation when the screen starts, maps it to InvitationDetails and picks a view state
 * from its status. The loaded details live in a field from the successful load until onStop, and
 * the confirm and cancel handlers act only while it is set. Each handler runs a contractor call
 * behind the progress bar and then updates the stored status and the view. Every subscription here
 * is handed to disposeOnStop. Errors from loading, confirming and cancelling all go through
 * consumeInvitationError, which picks a view state by exception type.
 */
package com.zenbetor.vicare.screen.settings.subscreen.invitationdetails

import com.zenbetor.common.exceptions.UnsupportedCaseException
import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.platform.api.everest.invitation.InvitationExpiredException
import com.zenbetor.platform.http.exception.ForbiddenException
import com.zenbetor.platform.http.exception.NotFoundException
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.invitation.Invitation
import com.zenbetor.viconnect.logic.invitation.InvitationStatus
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ContractorRepository
import unnamed.ErrorScreenView
import unnamed.InvitationRepository
import unnamed.NavigationManager
import unnamed.ViewCallbacks2

/**
 * invitationId is checked first, so it wins when both ids are non-null. When both are null,
 * loading fails with NoSuchElementException.
 */
class InvitationDetailsPresenter(screenView: ErrorScreenView,
                                 private val navigator: NavigationManager,
                                 private val invitationInteractor: InvitationRepository,
                                 internal val contractorManager: ContractorRepository,
                                 private val invitationId: String?,
                                 private val contractorInvitationId: String?) :
        AbstractScreenPresenter<ErrorScreenView>(screenView),
        ViewCallbacks2 {

    /**
     * Set only by updateViews and cleared in onStop. While it is null, for example before loading
     * finishes, onConfirm and onCancel do nothing.
     */
    private var details: InvitationDetails? = null

    override fun getScreenName(): String? = null

    override fun onRetry() {
        navigator.openAppActivityScreen()
    }

    override fun onStart() {
        super.onStart()

        contractorManager.loadContractors()

        val invitationDetails: Single<InvitationDetails> = if (invitationId != null) {
            // In this branch the invitation is accepted while loading, before the user presses
            // confirm.
            invitationInteractor.acceptInvitation(invitationId)
                    .map(::mapInvitationToDetails)
                    .toSingle()
        } else if (contractorInvitationId != null) {
            contractorManager.getContractorByInvitation(contractorInvitationId)
                    .map(::mapContractorToInvitation)
        } else {
            // consumeInvitationError handles NoSuchElementException by calling hideProgress.
            Single.error(NoSuchElementException())
        }
        // withProgressBar wraps the whole load, so both branches show progress.
        val single = invitationDetails.compose(::withProgressBar)

        val observer = SafeSingleObserver<InvitationDetails>()
        // Registering with disposeOnStop lets onStop cancel a load that is still running.
        observer.addDisposableConsumer(::disposeOnStop)
        observer.addSuccessConsumer(::updateViews)
        observer.addErrorConsumer(::consumeInvitationError)
        single.subscribe(observer)
    }

    private fun updateViews(invitationDetails: InvitationDetails) {
        // Stored before the status dispatch so that onConfirm and onCancel can use it.
        details = invitationDetails

        // Pending shows the display name as the title. Expired calls showRetry, the same as an
        // InvitationExpiredException error. Any other status is logged with
        // UnsupportedCaseException and leaves the view unchanged.
        when (invitationDetails.status) {
            InvitationStatus.Pending -> view.setTitle(invitationDetails.displayName)
            InvitationStatus.None,
            InvitationStatus.Canceled,
            InvitationStatus.Rejected -> view.showSupport()
            InvitationStatus.Accepted -> view.showHelp()
            InvitationStatus.Expired -> view.showRetry()
            InvitationStatus.Terminated -> view.showProgress()
            else -> logger.error("Invitation status not handled: ${invitationDetails.status}", UnsupportedCaseException(invitationDetails.status))
        }
    }

    /**
     * The contractor id becomes the customer number, and a null company name becomes an empty
     * display name. The status is copied from the contractor.
     */
    private fun mapContractorToInvitation(contractor: Contractor): InvitationDetails =
            InvitationDetails.InvitationDetailsBuilder().run {
                customerNumber = contractor.id
                displayName = contractor.companyName.orEmpty()

                InvitationDetails(customerNumber, displayName, contractor.status)
            }

    override fun onStop() {
        // Cleared before super.onStop, so confirm and cancel do nothing until a new onStart
        // reloads the details.
        details = null
        super.onStop()
    }

    override fun onConfirm() {
        AnalyticsTracker.trackUserAction("contractor_invitation_accept", AnalyticsNames.UserAction.PressButton, null)
        // This local snapshot gives a non-null value for the lambdas. Completion updates this
        // object even if onStop has cleared the field.
        val details = details
        if (details != null) {
            val completable = contractorManager.watchContractors()
                    .flatMapCompletable { contractors ->
                        // only a single contractor may be assigned to the user
                        if (contractors.size > 1)
                            // For example, two watched contractors end in showClose. With zero or
                            // one, findContractors runs with the stored number and name.
                            Completable.error(TooManyContractorsException())
                        else
                            contractorManager.findContractors(details.customerNumber, details.displayName)
                    }
                    .compose { withProgressBar(it) }

            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction {
                details.status = InvitationStatus.Accepted
                view.showHelp()
            }
            observer.addErrorConsumer(::consumeInvitationError)
            completable.subscribe(observer)
        }
    }

    override fun onCancel() {
        AnalyticsTracker.trackUserAction("contractor_invitation_decline", AnalyticsNames.UserAction.PressButton, null)
        val details = details
        if (details != null) {
            // Declining passes an empty display name in place of the stored one.
            val completable = contractorManager.findContractors(details.customerNumber, "")
                    .compose { withProgressBar(it) }

            val observer = SafeCompletableObserver()
            observer.addDisposableConsumer(::disposeOnStop)
            observer.addCompleteAction {
                // This goes through the field, not the snapshot, so if onStop has cleared it the
                // status is not updated.
                this.details?.status = InvitationStatus.Rejected
                view.showSupport()
            }
            observer.addErrorConsumer(::consumeInvitationError)
            completable.subscribe(observer)
        }
    }

    override fun onClose() {
        navigator.openHeatingContractorRoot(popToChooseContractor = false, isOnInvitationDetails = true)
    }

    /**
     * For example, ForbiddenException calls showContact. Any exception not listed falls through to
     * showProgress.
     */
    private fun consumeInvitationError(exception: Throwable) = with(view) {
        when (exception) {
            is TooManyContractorsException -> showClose()
            is ForbiddenException -> showContact()
            is NotFoundException, is NoSuchElementException -> hideProgress()
            is InvitationExpiredException -> showRetry()
            else -> showProgress()
        }
    }

    companion object {
        /**
         * Same shape as mapContractorToInvitation, with the customer number, display name and
         * status taken straight from the Invitation.
         */
        private fun mapInvitationToDetails(invitation: Invitation): InvitationDetails =
                InvitationDetails.InvitationDetailsBuilder().run {
                    customerNumber = invitation.customerNumber
                    displayName = invitation.displayName

                    InvitationDetails(customerNumber, displayName, invitation.status)
                }
    }

    /**
     * Raised only in onConfirm, when the watched contractor list has more than one entry.
     */
    class TooManyContractorsException : IllegalStateException("Too many contractors assigned to the user")
}
