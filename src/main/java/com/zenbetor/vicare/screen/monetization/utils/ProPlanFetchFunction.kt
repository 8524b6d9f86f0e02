/*
 * Builds the view model for the Pro plan from the first package whose plan is Pro, passing it to
 * PlanViewModelMapper with ProPlanFeatures and a null price discount. Four fixed benefits are
 * mapped to benefit view models in the listed order. The receiver supplies the session, locator,
 * manager and scheduler value used by the mapper. When model is null, including when no Pro
 * package is present, the method throws PlanDoesNotExistException.
 */
package com.zenbetor.vicare.screen.monetization.utils

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import unnamed.MonetizationPackageInformation
import unnamed.ProPlanFeatures

class ProPlanFetchFunction(private val receiver: ProPlanManager) {
    fun invoke(packages: List<MonetizationPackageInformation>, promoTestGroup: Boolean, productRegistrations: List<GetProductRegistrationResponse>): PlanViewModel {
        val packageInformation = packages
            .firstOrNull {
                it.monetizationPackage.plan == MonetizationPlan.Pro
            }

        val model = packageInformation?.let {
            // These four benefits, in this order, are the same list that
            // SavingsAssistantFetchFunction builds.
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
                ProPlanFeatures,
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
