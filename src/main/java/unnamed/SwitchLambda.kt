/*
 * Dispatches two-argument callbacks on functionId using the two captured values first and second.
 * Ids 0, 1 and 2 render composable content, taking p1 as the Composer and ignoring p2. Any other
 * id, including the 3 set by the selection-manager constructor, fills a text context menu builder
 * (p1) using a Context (p2). That menu path looks up a stored text classification for the current
 * selection, adds its items around the fallback items and then adds share targets.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.app.RemoteAction
import android.content.Context
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import com.zenbetor.vicare.design.compose.ui.sensor.SensorValue
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.settings.phoneadvanced.ContinueButton
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRooms
import com.zenbetor.vicare.screen.settings.subscreen.roomcontrol.advanced.referencerooms.list.ReferenceRoomsScreenKt
import androidx.compose.runtime.State as ObservableState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem as ClassificationMenuItem

class SwitchLambda : Function2<Any?, Any?, Any?> {
    /**
     * The type and meaning of first and second depend on functionId, and the casts in invoke
     * expect them in the matching order.
     */
    val functionId: Int
    val first: Any?
    val second: Any?

    constructor(sensorValue: SensorValue, onValueChange: Function1<*, *>, changed: Int) {
        // The callback goes into first and the sensor value into second, the order that the id 2
        // branch reads them back.
        functionId = 2
        second = sensorValue
        first = onValueChange
    }

    /**
     * Any id may be passed here; a mismatch between the id and the captured values fails at the
     * casts in invoke.
     */
    constructor(first: Any?, changed: Int, functionId: Int, second: Any?) {
        this.functionId = functionId
        this.first = first
        this.second = second
    }

    constructor(manager: TextFieldSelectionManager, menuScope: SelectionMenuScope) {
        functionId = 3
        first = manager
        second = menuScope
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (functionId) {
            0 -> {
                val function = first as Function1<Any?, Unit>
                val modifier = second as androidx.compose.ui.Modifier
                val composer = p1 as androidx.compose.runtime.Composer
                invokeComposable(composer, AppUtils2.interleaveBits(49)) {
                    ContinueButton(modifier, function)
                }
                return Unit
            }
            1 -> {
                val state = first as ReferenceRooms.ScreenState
                val actions = second as ReferenceRoomsActions
                val composer = p1 as androidx.compose.runtime.Composer
                ReferenceRoomsScreenKt.ReferenceRoomsContent(state, actions, composer, AppUtils2.interleaveBits(1))
                return Unit
            }
            2 -> {
                val value = second as SensorValue
                val function = first as Function1<Any?, Unit>
                val composer = p1 as androidx.compose.runtime.Composer
                SensorValueComposables.SensorValueItem(value, function, composer, AppUtils2.interleaveBits(1))
                return Unit
            }
            else -> {
                val manager = first as TextFieldSelectionManager
                val menuScope = second as SelectionMenuScope
                val builder = p1 as ChangeSubscriptions
                val context = p2 as Context
                val editable = manager.q()
                val annotated = manager.t()
                var classification: TextClassification? = null
                // Text comes from the annotated value only when one exists; null sends the builder
                // down the plain path.
                val text: String? = if (annotated != null) {
                    annotated.d
                } else {
                    null
                }
                val selection = manager.x
                // The selection packs start in the upper 32 bits and end in the lower 32. Each is
                // translated through manager.b and packed again, so a selection of 3 to 7 becomes
                // translate(3) to translate(7).
                val range: PackedRange? = if (selection != null) {
                    val packed = selection.packed
                    val mapping = manager.b
                    val mapped = StringResources2.packRange(
                        mapping.translate((packed shr 32).toInt()),
                        mapping.translate((packed and 0xffffffffL).toInt())
                    )
                    PackedRange(mapped)
                } else {
                    null
                }
                val behaviors = manager.j
                val fallback = androidx.compose.foundation.text.selection.p(manager, menuScope, context)
                val classificationKey: ClassificationKey = ClassificationLocals.key
                // The classification path needs text, a range and behaviors of type a. Otherwise
                // only the fallback items are added, plus share targets when text and range exist.
                if (text != null && range != null && behaviors != null
                    && behaviors is androidx.compose.foundation.text.selection.a
                ) {
                    val packedRange = range.packed
                    val owner = behaviors.h
                    val mutex = behaviors.e
                    // Only reuse a cached classification when nobody else holds the lock
                    if (mutex.i()) {
                        // A stored result counts only when both its range and its text equal the
                        // current ones. Otherwise classification stays null and the builder gets
                        // just the fallback and share items.
                        val value = (behaviors.g as ObservableState<*>).value as ClassificationResult?
                        classification = if (value != null && PackedRange.areEqual(packedRange, value.range) && text == value.text) {
                            value.classification
                        } else {
                            null
                        }
                        mutex.c(null)
                    }
                    if (classification == null) {
                        fallback.invoke(builder)
                    } else {
                        // The first classification item goes before the fallback items. It uses
                        // index 0 when there are actions, or -1 when there are none but an icon or
                        // label plus an intent or click listener exist; with neither, nothing is
                        // added here.
                        val empty = classification.actions.isEmpty()
                        var i = 0
                        if (!empty) {
                            val item = ClassificationMenuItem(owner, classification, 0)
                            builder.items.addItem(item)
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            val item = ClassificationMenuItem(owner, classification, -1)
                            builder.items.addItem(item)
                        }
                        fallback.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = actions.size
                        // Actions after the first follow the fallback items, so three actions give
                        // index 0 before them and indices 1 and 2 after.
                        while (i < size) {
                            val action: RemoteAction = actions[i]
                            if (i > 0) {
                                val item = ClassificationMenuItem(owner, classification, i)
                                builder.items.addItem(item)
                            }
                            i++
                        }
                    }
                    // Share targets are added last, after every menu item above.
                    ShareTargetLoader.addShareTargets(builder, context, editable, text, range.packed)
                } else {
                    fallback.invoke(builder)
                    if (text != null && range != null) {
                        ShareTargetLoader.addShareTargets(builder, context, editable, text, range.packed)
                    }
                }
                return Unit
            }
        }
    }
}
