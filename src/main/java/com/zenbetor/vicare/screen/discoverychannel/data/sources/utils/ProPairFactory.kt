/*
 * Function object that joins package information and plan data into one Pair, keeping the package
 * information first and neither value changed.
 */
package com.zenbetor.vicare.screen.discoverychannel.data.sources.utils

import com.zenbetor.vicare.screen.monetization.model.PlanViewModel

import unnamed.MonetizationPackageInformation

private object ProPairFactory : (MonetizationPackageInformation, PlanViewModel) -> Pair<MonetizationPackageInformation, PlanViewModel> {

    override fun invoke(packageInformation: MonetizationPackageInformation, productInformation: PlanViewModel) =
        packageInformation to productInformation
}
