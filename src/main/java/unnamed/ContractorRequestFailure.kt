package unnamed

import com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.confirmation.ContractorConfirmationPresenter
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor
import io.reactivex.functions.Consumer

/**
 * Error consumer of the presenter's cancelInvitation request. The failure is handed to the view
 * as the contractor whose invitation is still pending: ContractorView2.setContractor, which the
 * confirmation fragment answers with its pending invitation error dialog.
 */
class ContractorRequestFailure(
    private val presenter: ContractorConfirmationPresenter,
    private val contractor: Contractor,
) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        presenter.view.setContractor(contractor)
    }
}
