/*
 * Acts as a two-argument function whose branch is chosen by `kind`, with three inputs stored at
 * construction and cast to the types each branch needs. Kinds 0 and 1 render a leakage sensor list
 * item and power limitation connection content, with the Composer passed in as the first argument.
 * Kind 2 forwards the scroll distance not yet accounted for to a consumer and records how much was
 * used. Any other kind adds each drag amount to a running packed offset.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.Parcelable
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorList
import com.zenbetor.vicare.screen.settings.subscreen.device.watersoftener.leakagesensor.list.LeakageSensorListItem
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnection
import com.zenbetor.vicare.screen.settings.subscreen.powerlimitation.connection.PowerLimitationConnectionContent
import java.io.Serializable
import kotlin.Unit
import kotlin.jvm.internal.Ref
import androidx.compose.ui.geometry.Offset as PackedOffset

class WrappedLambda : (Any?, Any?) -> Any? {
    val kind: Int
    val arg0: Any?
    val arg1: Any?
    val arg2: Any?

    constructor(modifier: Modifier, parcelable: Parcelable, arg2: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.arg0 = modifier
        this.arg1 = parcelable
        this.arg2 = arg2
    }

    constructor(kind: Int, arg0: Serializable, arg1: Any?, arg2: Any?) {
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
    }

    override fun invoke(o: Any?, o1: Any?): Any? = when (kind) {
        0 -> {
            val d2 = arg0 as Modifier
            val leakageSensor = arg1 as LeakageSensorList.LeakageSensorItem
            val onAction = arg2 as (Any?) -> Unit
            // The second argument is not used by the composable branches.
            val a = o as Composer
            LeakageSensorListItem(d2, leakageSensor, onAction, a, AppUtils2.updateChangedFlags(1))
        }

        1 -> {
            val d2 = arg0 as Modifier
            val viewState = arg1 as PowerLimitationConnection.ViewState
            val b = arg2 as PowerLimitationConnection.Listener
            val a = o as Composer
            PowerLimitationConnectionContent(d2, viewState, b, a, AppUtils2.updateChangedFlags(1))
        }

        2 -> {
            val lastValue = arg0 as Ref.FloatRef
            val logic = arg1 as ScrollingLogic
            val consumer = arg2 as ScrollConsumer
            // `o` is taken as the current scroll value, and the distance still to be handled is
            // its difference from `lastValue`.
            val value = o as Float
            val consumed = logic.d(logic.g(consumer.consume(logic.h(logic.d(value - lastValue.element)))))
            // Only the consumed part is added, so any unconsumed distance is offered again on the
            // next call. For example, with `lastValue` at 0 and `value` at 10, if `consumed` comes
            // out as 6, `lastValue` becomes 6, and a next value of 12 yields a difference of 6.
            lastValue.element += consumed
            Unit
        }

        else -> {
            val dragTotal = arg0 as Ref.LongRef
            val state = arg1 as TextFieldSelectionState
            val dragStart = arg2 as Ref.LongRef
            val change = o as DragChange
            val dragAmount = o1 as PackedOffset
            // The running total is kept as a packed Offset value: a total of (0, 0) plus a drag of
            // (3, 4) is stored as the packed form of (3, 4).
            dragTotal.element = (PackedOffset(dragTotal.element) + dragAmount).packedValue
            val handle = Handle.Cursor
            PackedOffset(dragStart.element) + PackedOffset(dragTotal.element)
            throw NullPointerException()
        }
    }
}
