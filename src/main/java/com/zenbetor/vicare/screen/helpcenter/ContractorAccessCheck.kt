/*
 * Returns true for an installation only when the contractor feature flag is on, some gateway has
 * states, the installation type supports contractors and the user's role may manage them.
 */
package com.zenbetor.vicare.screen.helpcenter

import com.zenbetor.viconnect.logic.installation.value.Installation
import com.zenbetor.viconnect.logic.user.value.UserRole
import unnamed.FeatureFlag

class ContractorAccessCheck(private val viewModel: HelpCenterViewModel) :
    Function1<Installation, Boolean> {

    override fun invoke(installation: Installation): Boolean {
        val isFlagEnabled = viewModel.permissions
            .getBooleanValue(FeatureFlag.HeatingContractorFlag.INSTANCE)

        // allMatch is true for an empty gateway list, so an installation with no gateways yields
        // false.
        val hasEmptyStates = installation.gateways
            .stream()
            .allMatch { gateway -> gateway.states.isEmpty() }

        val canUseContractor = installation.installationType.supportsContractors()
        val canManage = UserRole.fromAccessLevel(installation.accessLevel).canManageContractors()

        return isFlagEnabled && !hasEmptyStates && canUseContractor && canManage
    }
}
