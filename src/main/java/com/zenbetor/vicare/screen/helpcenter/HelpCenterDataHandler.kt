/*
 * Applies fetched help center data to the view state in one copy: the onboarding flag sets
 * isContactSupportAllowed, the contractor access flag sets isHelpZoneUrlLoading, contractors are
 * replaced and form is cleared to null.
 */
package com.zenbetor.vicare.screen.helpcenter

class HelpCenterDataHandler(val viewModel: HelpCenterViewModel) : Function1<HelpCenterViewModel.HelpCenterData, Unit> {
    override fun invoke(helpCenterData: HelpCenterViewModel.HelpCenterData) {
        viewModel.updateViewState {
            copy(
                isContactSupportAllowed = helpCenterData.hasOnboarding,
                isHelpZoneUrlLoading = helpCenterData.hasContractorAccess,
                contractors = helpCenterData.contractors,
                form = null,
            )
        }
    }
}
