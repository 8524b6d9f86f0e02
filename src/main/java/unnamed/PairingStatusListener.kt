/*
 * Listens for SrcCommissioningManager pairing states and shows each one as localized text on the
 * handler's view. accept maps the status to a string resource and passes the text to
 * onNameChanged. Equality and hashing go through a bound reference to
 * PairingStatusHandler.showStatus, so listeners compare by that reference rather than by instance.
 */
package unnamed

import android.content.res.Resources
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import io.reactivex.functions.Consumer

class PairingStatusListener(obj: PairingStatusHandler) : Consumer<Any?>, FunctionAdapter {

    private val target: PairingStatusHandler = obj

    override fun accept(obj: Any?) {
        val pairingStatus = obj as SrcCommissioningManager.PairingStatus
        // Both the status cast and this view cast throw ClassCastException when the types differ;
        // the view is read from the target on every call.
        val screenContract: ZoneEventListener = target.view as ZoneEventListener
        val resources: Resources = target.resources
        // The when covers the five statuses listed, so each one yields text; Connected uses the
        // assigned string.
        val str: String = when (pairingStatus) {
            SrcCommissioningManager.PairingStatus.Searching ->
                resources.getString(R.string.screen_srcCommissioning_pairing_state_searching)

            SrcCommissioningManager.PairingStatus.Pairing ->
                resources.getString(R.string.screen_srcCommissioning_pairing_state_pairing)

            SrcCommissioningManager.PairingStatus.Connecting ->
                resources.getString(R.string.screen_srcCommissioning_pairing_state_connecting)

            SrcCommissioningManager.PairingStatus.Configuring ->
                resources.getString(R.string.screen_srcCommissioning_pairing_state_configuring)

            SrcCommissioningManager.PairingStatus.Connected ->
                resources.getString(R.string.screen_srcCommissioning_pairing_state_assigned)
        }
        screenContract.onNameChanged(str)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Consumer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * The reference names showStatus, not accept, and equals compares it against the delegate of
     * the other adapter.
     */
    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(
            1, target, PairingStatusHandler::class.java, "showStatus",
            "showStatus(Lcom/zenbetor/viconnect/logic/roomcontrol/SrcCommissioningManager\$PairingStatus;)V", 0
        )

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
