/*
 * Drives the contractor confirmation screen: it shows the chosen contractor, tracks the deny and
 * enable choices, and opens the next screen through the navigation manager. All
 * DataProtectionPresenter calls are delegated to privacyPresenter, and onStart triggers its policy
 * load. setContractor must run before either choice is made; otherwise a choice only logs a
 * warning or does nothing. Enabling first loads the user and routes to phone entry when no phone
 * is stored. Otherwise it cancels the pending invitation before opening the contractor root.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames.UserAction
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import com.zenbetor.viconnect.logic.user.value.User
import unnamed.ContractorRepository
import unnamed.ContractorRequestFailure
import unnamed.ContractorView
import unnamed.ContractorView2
import unnamed.DataProtectionPresenter
import unnamed.InvitationRepository
import unnamed.NavigationManager
import unnamed.ScreenResultConsumer
import unnamed.UserRepository2

class ContractorConfirmationPresenter(
    view: ContractorView2,
    private val requestService: NavigationManager,
    private val contractorRepository: ContractorRepository,
    private val userProvider: UserRepository2,
    private val privacyPresenter: DataProtectionPresenter,
    private val contractorStatusSource: InvitationRepository,
) : AbstractScreenPresenter<ContractorView2>(view), ContractorView, DataProtectionPresenter by privacyPresenter {

    /**
     * Stays null until setContractor runs, and both choice handlers read it.
     */
    private var contractor: Contractor? = null

    override fun getTitle(): String? {
        return null
    }

    override fun setContractor(contractor: Contractor) {
        this.contractor = contractor
        contractor.run {
            view.apply {
                setName(companyName)
                // Joins the two address lines with the platform line separator, so the summary
                // spans two lines.
                setSummary(addressFirstLine + System.lineSeparator() + addressSecondLine)
            }
        }
    }

    override fun onLoadingFinished() {
        AnalyticsTracker.trackUserAction("contractor_chosen_deny_enable_service", UserAction.PressButton, null)
        // The deny path opens the contractor root directly and makes no invitation call.
        contractor
            ?.let { contractor ->
                requestService.openHeatingContractorRoot(contractor.id, true)
            }
            ?: run {
                logger.warning("The contractor is not available")
            }
    }

    override fun refreshView() {
        AnalyticsTracker.trackUserAction("contractor_chosen_enable_service", UserAction.PressButton, null)
        userProvider
            .getUser()
            .compose(::withProgressBar)
            .subscribe(SafeSingleObserver<User>().apply {
                addDisposableConsumer(::disposeOnStop)
                addSuccessConsumer {
                    // A phone made only of whitespace trims to empty and counts as missing, so "
                    // " leads to the phone entry screen.
                    if (it.phone?.trim().isNullOrEmpty()) {
                        // In this branch a missing contractor does nothing and logs no warning.
                        contractor?.let { contractor ->
                            requestService.openUserPhoneForContractor(it, contractor)
                        }
                    } else {
                        contractor?.let { contractor ->
                            contractorRepository
                                .cancelInvitation(contractor.id)
                                .compose { withProgressBar(it) }
                                .subscribe(
                                    SafeCompletableObserver().apply {
                                        // This inner subscription is added to disposables
                                        // directly, not through disposeOnStop.
                                        addDisposableConsumer { disposables.add(it) }
                                        addCompleteAction { requestService.openHeatingContractorRoot(contractor.id, true) }
                                        // Failures of the cancellation go to
                                        // ContractorRequestFailure, built from this presenter and
                                        // the contractor.
                                        addErrorConsumer(ContractorRequestFailure(this@ContractorConfirmationPresenter, contractor))
                                    },
                                )
                        }
                            ?: run {
                                logger.warning("The contractor is not available")
                            }
                    }
                }
            })
    }

    override fun onDataProtectionChecked(checked: Boolean) {
        // Forwards to privacyPresenter, the same target the class delegation uses.
        privacyPresenter.onDataProtectionChecked(checked)
    }

    override fun onStart() {
        super.onStart()
        // A null listener means only the policy document is shown. Its mandatory flag and any
        // failure get no callback here.
        privacyPresenter.loadPrivacy(null)
    }

    override fun refreshAdvertising() {
        contractorStatusSource
            .fetchInvitations()
            .subscribe(SafeSingleObserver<Any>().apply {
                // Hands the fetched invitations to ScreenResultConsumer, built with this presenter
                // and the value 2.
                addSuccessConsumer(ScreenResultConsumer(this@ContractorConfirmationPresenter, 2))
                addDisposableConsumer(::disposeOnStop)
            })
    }

    override fun onUpdate() {
    }
}
