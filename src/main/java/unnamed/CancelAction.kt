package unnamed

import com.zenbetor.common.exceptions.LoggingException
import com.zenbetor.mvi.StateViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * One callback class for several owners, chosen by kind; target must have the type its kind
 * expects, or the cast throws ClassCastException.
 * - 1: error consumer of FirmwareUpdateViewModel's download progress stream: the error is logged
 *   the way the view model's other error consumers log theirs (the message text is written here;
 *   the tree gives none for this stream).
 * - 4: cancellation listener that CompleterObserver hands to the RxWorker completer: disposes the
 *   subscription (target is the Disposable).
 * - 8: error consumer of ConnectedGatewayManager's material list request.
 * - 10: success consumer of RoomControlPresenter.onSetupClicked (the pairing started through the
 *   zigbee coordinator).
 */
class CancelAction(private val target: Any, private val kind: Int) : Consumer<Any>, Runnable {

    override fun accept(value: Any) {
        when (kind) {
            1 -> {
                // target: FirmwareUpdateViewModel; its logger is the one of StateViewModel.
                val viewModel = target as StateViewModel<*>
                viewModel.log.logException(LoggingException("Error while observing the download progress $value"))
            }
            // target: ConnectedGatewayManager. The materials keep their last value (the "-"
            // placeholders before the first load); nothing in this tree shows more.
            8 -> Unit
            // target: RoomControlPresenter. Nothing in this tree shows more: the setup's result
            // reaches no screen here.
            10 -> Unit
            else -> throw IllegalStateException("CancelAction kind $kind is no consumer")
        }
    }

    override fun run() {
        when (kind) {
            4 -> (target as Disposable).dispose()
            else -> throw IllegalStateException("CancelAction kind $kind is no runnable")
        }
    }
}
