package unnamed

import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError
import com.zenbetor.viconnect.logic.smarttip.api.BackendSmartNote
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicReference

/**
 * The email side of ServiceContactManagerImpl (its eighth dependency; FeedbackFragment's
 * MergedProvider and ManagerFactory3 kind 1 fill that slot): describes a device error, gives the
 * intent to call the installation's contractor and builds the prefilled service email. Written
 * from the manager's calls; no class of this tree implements it yet.
 */
interface ErrorAnalyzer {

    /** The description of the device error that the email names, held in a reference that may be empty. */
    fun analyze(error: DeviceError): Single<AtomicReference<Any?>>

    /**
     * The intent that PhoneCallAction (through createFlow) starts for its call-phone action, from the
     * installation's contractors (the list ContractorRepository.watchContractors emits, raw there);
     * empty when there is none.
     */
    fun getEmailInfo(contractors: Any): Maybe<android.content.Intent>

    /**
     * The service email for the signed-in user and the installation's gateway model, with the
     * installation's address and the error's description when known; built from the device error
     * when one is given, else from the smart note. The user is what UserRepository2.getUser emits
     * (raw in that interface).
     */
    fun createEmailIntentData(
        user: Any,
        gatewayModel: Any?,
        address: Address?,
        errorDescription: Any?,
        deviceError: DeviceError?,
        note: BackendSmartNote?,
    ): EmailIntentBuilder.EmailIntentData
}
