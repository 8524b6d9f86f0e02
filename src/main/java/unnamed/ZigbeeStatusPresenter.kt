/*
 * Starts Zigbee pairing for a progress view and turns pairing statuses into error texts. refresh
 * sends the startPairing request through requestTransform and createChain, observes on the Android
 * main thread, and keeps the subscription in disposables. On completion it runs completion; on
 * failure it logs the error and passes null to errorCallback. showPairingError maps a status to
 * title and description resources, shows them, and forwards the status.
 */
package unnamed

import com.zenbetor.common.rxobserver.SafeCompletableObserver
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableDoFinally
import java.util.concurrent.CopyOnWriteArrayList
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ResourceWrapper as StatusLabelMapper

class ZigbeeStatusPresenter<V : ProgressView4>(
    val view: V,
    val settings: SessionGatewayLifecycle,
    val commissioningManager: SrcCommissioningManager,
    val labelMapper: StatusLabelMapper,
    val requestTransform: (Completable) -> Completable,
    val logger: TaggedLogger,
    val errorCallback: ((ZigbeeStatus?) -> Unit)?
) {
    fun refresh(completion: () -> Unit) {
        val request = commissioningManager.startPairing()
        // Completable.wrap turns the transformed request and the chain into plain Completables.
        // observeOn moves the complete and error callbacks onto the main thread.
        val composed = Completable.wrap(createChain(Completable.wrap(requestTransform(request))))
            .observeOn(AndroidSchedulers.mainThread())
        val observer = SafeCompletableObserver()
        observer.addDisposableConsumer(disposables::add)
        observer.addCompleteAction {
            completion.invoke()
        }
        observer.addErrorConsumer { throwable ->
            logger.error("Pairing status retrieval failed.", throwable)
            errorCallback?.invoke(null)
        }
        composed.subscribe(observer)
    }

    fun createChain(request: Completable): CompletableDoFinally {
        // A copy-on-write list lets the finally block iterate over a snapshot while it disposes
        // each entry.
        val chain = CopyOnWriteArrayList<Disposable>()
        // Each subscription marks pairing as in progress in settings and records its disposable.
        val onSubscribe: (Disposable) -> Unit = { disposable ->
            settings.setPairingInProgress(true)
            chain.add(disposable)
        }
        val emptyAction = Functions.EMPTY_ACTION
        // Only the subscribe hook does work; every other hook is an empty consumer or action, so
        // completion and errors pass through unchanged.
        val peek = CompletablePeek(request, ConsumerAdapter(5, onSubscribe), Functions.emptyConsumer(), emptyAction, emptyAction, Functions.EMPTY_ACTION, emptyAction)
        // Disposes everything collected during the subscription once the chain terminates.
        return CompletableDoFinally(peek) {
            chain.forEach { it.dispose() }
            chain.clear()
        }
    }

    fun showPairingError(zigbeeStatus: ZigbeeStatus?) {
        // showSuccess runs before the status is mapped, so it has already run even when the method
        // returns early.
        view.showSuccess()
        // Timeout, LearningFailed, UnsupportedDevice and TypeMismatch get their own texts. Null,
        // GenericError, InvalidFormat, Unknown and Disabled share the default error title and
        // message.
        val (title, description) = when (zigbeeStatus) {
            ZigbeeStatus.Timeout -> R.string.screen_srcCommissioning_pairing_zigbee_timeout_title to R.string.screen_srcCommissioning_pairing_zigbee_timeout_description
            ZigbeeStatus.LearningFailed -> R.string.screen_srcCommissioning_pairing_zigbee_learning_failed_title to R.string.screen_srcCommissioning_pairing_zigbee_learning_failed_description
            ZigbeeStatus.UnsupportedDevice -> R.string.screen_srcCommissioning_pairing_zigbee_unsupported_device_title to R.string.screen_srcCommissioning_pairing_zigbee_unsupported_device_description
            ZigbeeStatus.TypeMismatch -> R.string.screen_srcCommissioning_pairing_zigbee_type_mismatch_title to R.string.screen_srcCommissioning_pairing_zigbee_type_mismatch_description
            null,
            ZigbeeStatus.GenericError,
            ZigbeeStatus.InvalidFormat,
            ZigbeeStatus.Unknown,
            ZigbeeStatus.Disabled -> R.string.screen_errorView_defaultTitle to R.string.common_generic_error
            else -> {
                // Any other status is reported through RuntimeErrors. The method then returns, so
                // no texts are shown and errorCallback is not called.
                RuntimeErrors.unsupportedValue(zigbeeStatus, "Unsupported Zigbee pairing error status: ")
                return
            }
        }
        view.showProgress(
            title,
            description
        )
        // errorCallback gets the status as it was passed in, including null.
        errorCallback?.invoke(zigbeeStatus)
    }

    val disposables = CompositeDisposable()
}
