/*
 * Drives a confirmation screen for enabling the heating-contractor service. Each action loads
 * contractors from the repository under a progress bar. The subscriptions are handed to
 * disposeOnStop, and errors are passed to the navigation manager as connection errors. On start,
 * the screen shows an alternate subtitle when no contractors exist. On confirm, it turns the
 * chosen contractor's postal-code and country-region requirements into a Result for the view and
 * then closes. "Add another" clears the activity stack and opens the contractor chooser.
 */
package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.activationconfirmation

import com.zenbetor.common.rxobserver.SafeSingleObserver
import com.zenbetor.vicare.R
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker

import unnamed.ContractorActivationConfirmationPresenterContract
import unnamed.ContractorActivationConfirmationView
import unnamed.ContractorRepository
import unnamed.NavigationManager

internal class ContractorActivationConfirmationPresenter(
    view: ContractorActivationConfirmationView,
    private val navigationManager: NavigationManager,
    private val contractorRepository: ContractorRepository
) :
    AbstractScreenPresenter<ContractorActivationConfirmationView>(view),
    ContractorActivationConfirmationPresenterContract {

    override fun getScreenName(): String? = null

    override fun onStart() {
        super.onStart()

        // The contractor list is reduced to a single flag telling whether any contractor exists.
        // The subtitle changes only when that flag is false, and otherwise the view keeps its
        // default.
        contractorRepository.watchContractors()
            .map { contractors -> contractors.isNotEmpty() }
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<Boolean>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    addSuccessConsumer { contractorsAvailable ->
                        if (!contractorsAvailable) {
                            view.showSubtitle(R.string.contractor_enable_service_without_heating_contractor)
                        }
                    }
                    addErrorConsumer(navigationManager::consumeConnectionError)
                }
            )
    }

    override fun onConfirmClicked() {
        AnalyticsTracker.trackUserAction(
            "contractor_enable_service_sent_ok", AnalyticsNames.UserAction.PressButton, null
        )
        contractorRepository.watchContractors()
            .map { contractors ->
                val firstContractor = contractors.maxByOrNull { it.primary }
                // The combined case must be checked first. For example, requirePostalCode true
                // with requireCountryRegion false skips this branch and yields
                // BackToHeatingContractorPostalCode.
                if (firstContractor?.requirePostalCode == true && firstContractor.requireCountryRegion) {
                    Result.BackToHeatingContractorCountryRegionAndPostalCode
                } else if (firstContractor?.requirePostalCode == true) {
                    Result.BackToHeatingContractorPostalCode
                } else if (firstContractor?.requireCountryRegion == true) {
                    Result.BackToHeatingContractorCountryRegion
                } else {
                    Result.BackToAvailableHeatingContractors
                }
            }
            .compose(::withProgressBar)
            .subscribe(
                SafeSingleObserver<Result>().apply {
                    addDisposableConsumer(::disposeOnStop)
                    // The result is set before the screen closes so that the caller receives it.
                    addSuccessConsumer { result ->
                        view.setResult(result)
                        view.closeScreen()
                    }
                    addErrorConsumer(navigationManager::consumeConnectionError)
                }
            )
    }

    override fun onAddAnotherClicked() {
        AnalyticsTracker.trackUserAction(
            "contractor_enable_service_sent_add_another",
            AnalyticsNames.UserAction.PressButton,
            null
        )
        // The stack is cleared before the chooser opens, so the chooser is not stacked on top of
        // the screens left behind.
        navigationManager.clearAppActivityStack()
        navigationManager.openChooseContractor()
    }
}
