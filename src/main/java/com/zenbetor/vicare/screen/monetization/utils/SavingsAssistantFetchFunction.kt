/*
 * Builds the view model for the SavingAssistant plan from the first package whose plan matches it,
 * with SavingsFeatures and no price discount. Four fixed benefits are turned into benefit view
 * models in order and passed along with the receiver's session, locator, manager and the value of
 * receiver.scheduler.get(). When model is null, including when the list has no matching package,
 * the method throws PlanDoesNotExistException.
 */
package com.zenbetor.vicare.screen.monetization.utils

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import unnamed.MonetizationPackageInformation
import unnamed.SavingsFeatures

class SavingsAssistantFetchFunction(private val receiver: SavingsAssistantManager) {
    fun invoke(packages: List<MonetizationPackageInformation>, promoTestGroup: Boolean, productRegistrations: List<GetProductRegistrationResponse>): PlanViewModel {
        val packageInformation = packages
            .firstOrNull {
                // An empty list makes firstOrNull return null, which skips the let block and leads
                // to the throw below.
                it.monetizationPackage.plan == MonetizationPlan.SavingAssistant
            }

        val model = packageInformation?.let {
            val benefits = listOf(
                MonetizationBenefit.SaveEnergy,
                MonetizationBenefit.GetInsights,
                MonetizationBenefit.IncreaseComfort,
                MonetizationBenefit.UpdatesIncluded
            )
            PlanViewModelMapper.createPlanViewModel(
                it,
                receiver.session,
                receiver.monetizationLocator,
                receiver.monetizationManager,
                benefits.map { benefit -> PlanViewModelMapper.createBenefitViewModel(benefit, receiver.monetizationLocator) },
                promoTestGroup,
                SavingsFeatures,
                productRegistrations,
                packages,
                receiver.scheduler.get(),
                null
            )
        }
        model?.let {
            return it
        }

        throw MonetizationPlanBuildingException.PlanDoesNotExistException()
    }
}
