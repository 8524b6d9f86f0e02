package unnamed

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

/**
 * Presenter of the heating contractor overview (ContractorSettingsFragment, which builds
 * HeatingContractorPresenter) and of the contractor details (ContractorDetailFragment). The views
 * reach it by casting their presenter.
 */
interface ContractorDetailPresenter : PresenterView4 {
    /**
     * Shows this contractor; null or an unchanged contractor keeps what is shown.
     */
    fun updateContractor(newContractor: Contractor?)

    /**
     * Loads the contractor again (pull to refresh).
     */
    fun loadData()

    /**
     * The location button: opens the contractor's address.
     */
    fun onLocationClick()

    /**
     * The website button.
     */
    fun openContractorInfo()

    fun onEmailClicked()

    fun onPhoneClicked()

    /**
     * The edit icon of the e-mail row.
     */
    fun onEditEmailClicked()

    /**
     * The edit icon of the phone row.
     */
    fun onEditPhoneClicked()

    /**
     * The remove button: asks whether to delete the contractor.
     */
    fun onDeleteContractorClicked()

    /**
     * The delete dialog was dismissed, which confirms the removal.
     */
    fun onDeleteContractorConfirmed()

    fun onDeleteContractorDeclined()

    /**
     * The service agreement button while the user's invitation is pending.
     */
    fun onResendInvitation()

    /**
     * The service agreement button while the contractor requested the agreement.
     */
    fun onShowContractorInvitation()

    /**
     * The service agreement button while no agreement exists.
     */
    fun requestServiceAgreement()

    /**
     * The service agreement button while the agreement is active: asks to end it.
     */
    fun onEditFinishEnableService()

    /**
     * The cancel-agreement dialog was dismissed, which confirms ending the agreement.
     */
    fun onFinishServiceConfirmed()

    fun onFinishServiceDeclined()

    /**
     * The address picked in the e-mail dialog.
     */
    fun sendEmail(emailText: String)

    /**
     * The number picked in the phone dialog.
     */
    fun dialPhone(phoneText: String)
}
