/*
 * Builds the plan view model for whichever plan the caller passes as coverage, using the first
 * package whose plan equals it. That package goes to PlanViewModelMapper together with the
 * receiver's session, locator, manager and the value of receiver.scheduler.get(). It also gets
 * three fixed benefits mapped to benefit view models, the full package list, and the price
 * discount unwrapped to null when the Optional is empty. If no package matches, a
 * PlanDoesNotExistException is thrown.
 */
package com.zenbetor.vicare.screen.monetization.utils

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel
import com.zenbetor.viconnect.logic.purchases.value.MonetizationBenefit
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan
import java.util.Optional
import unnamed.DynamicAssistantFeatures
import unnamed.MonetizationPackageInformation

class DynamicAssistantFetchFunction(private val receiver: DynamicAssistantManager) {
    fun invoke(coverage: MonetizationPlan, packages: List<MonetizationPackageInformation>, promoTestGroup: Boolean, productRegistrations: List<GetProductRegistrationResponse>, priceDiscount: Optional<MonetizationPlan?>): PlanViewModel {
        val packageInformation = packages
            .firstOrNull {
                it.monetizationPackage.plan == coverage
            }

        val model = packageInformation?.let {
            val benefits = listOf(
                MonetizationBenefit.SaveMoney,
                MonetizationBenefit.LessEffort,
                MonetizationBenefit.MaintainComfort
            )
            PlanViewModelMapper.createPlanViewModel(
                it,
                receiver.session,
                receiver.monetizationLocator,
                receiver.monetizationManager,
                benefits.map { benefit -> PlanViewModelMapper.createBenefitViewModel(benefit, receiver.monetizationLocator) },
                promoTestGroup,
                DynamicAssistantFeatures,
                productRegistrations,
                packages,
                receiver.scheduler.get(),
                priceDiscount.orElse(null)
            )
        }

        model?.let {
            return it
        }

        throw MonetizationPlanBuildingException.PlanDoesNotExistException()
    }
}
