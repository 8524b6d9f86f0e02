/*
 * Runs one of seven unrelated zero-argument actions selected by kind, casting receiver and
 * argument to the types that branch expects, so a kind paired with the wrong payload fails at the
 * cast. Most branches return Unit; the alert branch returns the dialog result and the firmware
 * branch returns the Rx subscription. Only the settings branch takes locks. It merges settings
 * while holding the connection's monitors and adjusts stream windows after releasing them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.fragment.app.Fragment
import com.zenbetor.vicare.R
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragment
import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams
import com.zenbetor.vicare.screen.commissioning.InstallationRegistrationError
import com.zenbetor.vicare.screen.commissioning.device.impl.DeviceSetupSummaryFragment
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.firmwareupdate.notice.FirmwareUpdateNoticePresenter
import com.zenbetor.viconnect.logic.installation.value.Duration
import com.zenbetor.viconnect.logic.user.value.Address
import io.reactivex.internal.operators.maybe.MaybeDoFinally
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.rxkotlin.subscribeBy
import java.io.IOException
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode
import unnamed.RxFunctionAdapter as RxFunctionWrapper
import unnamed.RxFunctionAdapter
import unnamed.ActionRunnable4 as PresenterAction
import unnamed.ActionHandler as PresenterErrorHandler
import unnamed.DispatchFunction3 as PresenterCompleteHandler
import unnamed.ActionHandler6 as PresenterSuccessHandler

class TaskRunner3(val kind: Int, val receiver: Any?, val argument: Any?) : Function0<Any?> {

    /**
     * Builds a kind 5 runner that stores offsetRef as the receiver and selectionState as the
     * argument; secondRef is not kept.
     */
    constructor(selectionState: TextFieldSelectionState, offsetRef: Ref.LongRef, secondRef: Ref.LongRef) :
        this(5, offsetRef, selectionState)

    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The MutableValue is read when the runner is invoked, not when it is built, so
                // the callback receives the current duration.
                val duration: Duration = (argument as MutableValue<*>).value as Duration
                (receiver as Function1<Duration, *>)(duration)
                return Unit
            }
            1 -> {
                run {
                    val fragment: Fragment = receiver as DeviceSetupSummaryFragment
                    val alertText = fragment.getString(
                        InstallationRegistrationError.getErrorMessageRes(argument as InstallationRegistrationError)
                    )
                    // The dialog has no title, uses the error text as its message and has an OK
                    // button label.
                    val alertFragmentParams = AlertDialogFragmentParams(
                        null, alertText, fragment.getString(R.string.common_ButtonTitleOK)
                    )
                    return AlertDialogFragment.Companion.LOG(alertFragmentParams)
                }
            }
            2 -> {
                (receiver as ConnectionAwarePresenter<*>).onReconnected(argument as Address, true)
                return Unit
            }
            3 -> {
                run {
                    var newCounters: Array<Counter>? = null
                    val flowControlListener = receiver as StatsDispatcher.Job
                    val flag = argument as IndexedValues
                    // The Ref lets the merged settings built inside the inner synchronized block
                    // reach both the scheduled action and applySettings.
                    val csCopy = Ref.ObjectRef<IndexedValues>()
                    val connection = flowControlListener.outer
                    var delta = 0L

                    // The outer monitor is connection.lock and the inner one is connection. The
                    // merge, the values swap and the scheduling run under both monitors,
                    // applySettings runs with only the outer one held, and window updates run
                    // after both are released.
                    synchronized(connection.lock) {
                        synchronized(connection) {
                            // Merge the incoming settings over the current ones
                            val csOld: IndexedValues = connection.values
                            val csNew = IndexedValues()
                            // Old slots are copied only where the old mask bit is set, then the
                            // flag overwrites its own set slots. For example, an old mask of
                            // 0b10001 and a flag mask of 0b10000 take slot 0 from the old settings
                            // and slot 4 from the flag.
                            for (i in 0 until 10) {
                                if ((1 shl i) and csOld.mask != 0) {
                                    csNew.set(i, csOld.values[i])
                                }
                            }
                            for (i in 0 until 10) {
                                if ((1 shl i) and flag.mask != 0) {
                                    csNew.set(i, flag.values[i])
                                }
                            }

                            csCopy.element = csNew
                            // For example, an initial window going from 65535 to 70000 gives a
                            // delta of 4465, while a shrink gives a negative delta.
                            delta = csNew.initialWindowSize().toLong() - csOld.initialWindowSize()
                            if (delta != 0L && !connection.streams.isEmpty()) {
                                // Streams are copied into an array only when the window changed,
                                // so the later loop runs over a fixed snapshot outside the locks.
                                newCounters = (connection.streams.values as Collection<Counter>).toTypedArray()
                            }

                            connection.values = csCopy.element
                            // Queues DeferredAction with zero delay under the connection name plus
                            // " onSettings"; it shares the same Ref that applySettings reads.
                            TaskScheduler.execute(
                                connection.taskRunner,
                                connection.connectionName + " onSettings",
                                0L,
                                DeferredAction(5, connection, csCopy),
                                6
                            )
                        }
                        try {
                            connection.lock.applySettings(csCopy.element)
                        } catch (e: IOException) {
                            // A failure while applying the settings closes the connection, passing
                            // PROTOCOL_ERROR for both codes and the IOException as the cause.
                            val code = ErrorCode.PROTOCOL_ERROR
                            connection.close(code, code, e)
                        }
                    }

                    // Apply the window size change to every open stream
                    if (newCounters != null) {
                        for (newCounter in newCounters!!) {
                            synchronized(newCounter) {
                                // Every stream's window moves by the same delta, so with 4465 each
                                // gains 4465. Only growth wakes the threads waiting on the
                                // counter's monitor.
                                newCounter.window += delta
                                if (delta > 0L) {
                                    (newCounter as java.lang.Object).notifyAll()
                                }
                            }
                        }
                    }
                    return Unit
                }
            }

            4 -> {
                run {
                    (receiver as FirmwareUpdateNoticePresenter).run {
                        // The store result must be a MaybeSwitchIfEmpty, or this cast fails.
                        val source = installationStore.get(argument as String) as MaybeSwitchIfEmpty<Any>
                        // The chain maps the stored value, flattens it into a second Maybe from
                        // the presenter and runs the finally action on termination or disposal. It
                        // then subscribes with the presenter's error, complete and success
                        // handlers, and the returned Disposable is the branch result.
                        val mapped = io.reactivex.internal.operators.maybe.MaybeMap<Any, Any>(
                            source, RxFunctionAdapter(SelectorFunction(3), 16)
                        )
                        val flattened = MaybeFlatten<Any, Any>(
                            mapped, RxFunctionWrapper(PresenterFunction(this, 28), 21)
                        )
                        return MaybeDoFinally(flattened, PresenterAction(this, 11)).subscribeBy(
                            PresenterErrorHandler(this, 11) as (Throwable) -> Unit,
                            PresenterCompleteHandler(this, 18) as () -> Unit,
                            PresenterSuccessHandler(this, 7) as (Any) -> Unit
                        )
                    }
                }
            }
            5 -> {
                val t = receiver as Ref.LongRef
                argument as TextFieldSelectionState
                // A specified packed offset cannot be handled here
                if ((t.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    throw NullPointerException()
                }
                return Unit
            }
            else -> {
                val screen = receiver as ItemListScreen
                val items = argument as ArrayList<Any?>
                (screen.itemListDelegate.getValue(screen, ItemListScreen.delegatedProperties[0]) as ItemListView)
                    .setItems(items)
                return Unit
            }
        }
    }
}
