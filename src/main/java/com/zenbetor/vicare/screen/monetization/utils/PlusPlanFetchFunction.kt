/*
 * Builds the view model for the Plus plan from the first package in the list whose plan is Plus.
 * That package goes to PlanViewModelMapper with the receiver's session, locator, manager and the
 * value of receiver.scheduler.get(). It also gets three fixed benefits, each mapped through
 * createBenefitViewModel in list order, and PremiumFeatures. No price discount is passed.
 */
package com.zenbetor.vicare.screen.monetization.utils

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import unnamed.MonetizationPackageInformation
import unnamed.PremiumFeatures

class PlusPlanFetchFunction(private val receiver: PlusPlanManager) {
    fun invoke(packages: List<MonetizationPackageInformation>, promoTestGroup: Boolean, productRegistrations: List<GetProductRegistrationResponse>): PlanViewModel {
        val packageInformation = packages
            .firstOrNull {
                it.monetizationPackage.plan == MonetizationPlan.Plus
            }

        val model = packageInformation?.let {
            val benefits = listOf(
                MonetizationBenefit.EasyControl,
                MonetizationBenefit.FlexibleSettings,
                MonetizationBenefit.SmartInsights
            )
            PlanViewModelMapper.createPlanViewModel(
                it,
                receiver.session,
                receiver.monetizationLocator,
                receiver.monetizationManager,
                benefits.map { benefit -> PlanViewModelMapper.createBenefitViewModel(benefit, receiver.monetizationLocator) },
                promoTestGroup,
                PremiumFeatures,
                productRegistrations,
                packages,
                receiver.scheduler.get(),
                null
            )
        }
        // When model is null, including when the list is empty or has no Plus package, the let is
        // skipped and control falls through to the throw.
        model?.let {
            return it
        }

        throw MonetizationPlanBuildingException.PlanDoesNotExistException()
    }
}
