package unnamed

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor

/**
 * What the contractor's enable-service screen asks of its presenter (EnableServicePresenter): the
 * contractor it is about, the cancel request with the user's message, closing, and the error text
 * it shows (none).
 */
interface EnableServiceContract {
    fun getErrorMessage(): String?

    fun close()

    fun setContractor(contractor: Contractor?)

    /**
     * Sends the cancel request with the user's message; the screen closes once it is sent.
     */
    fun sendCancelRequest(textMessage: String?)
}
