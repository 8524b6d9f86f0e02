/*
 * Defines Compose semantics keys for a picker and setters that write each one onto a
 * SemanticsPropertyReceiver. The keys cover the selected index, current value, item count, item
 * list and orientation. Each setter writes only its own key, so a caller must set every key it
 * needs. findClosestValue returns the element with the smallest absolute distance and keeps the
 * earliest one on a tie. For example, 5 in [3, 7, 10] gives distances 2, 2 and 5, so it returns 3.
 * An empty list throws NoSuchElementException from last().
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.math.abs
import kotlin.reflect.KProperty

object PickerSemanticsKt {
    /**
     * Reflective references to five receiver properties, named after the keys below and listed in
     * the same order, each carrying the JVM signature of its getter.
     */
    @JvmField
    val pickerProperties: Array<KProperty<Any?>> = arrayOf<KProperty<Any?>>(
        MutablePropertyReference1Impl(PickerSemanticsKt::class.java, "pickerIndex", "getPickerIndex(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I", 1),
        MutablePropertyReference1Impl(PickerSemanticsKt::class.java, "pickerCurrentValue", "getPickerCurrentValue(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/lang/Object;", 1),
        MutablePropertyReference1Impl(PickerSemanticsKt::class.java, "pickerItemsCount", "getPickerItemsCount(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)I", 1),
        MutablePropertyReference1Impl(PickerSemanticsKt::class.java, "pickerItems", "getPickerItems(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Ljava/util/List;", 1),
        MutablePropertyReference1Impl(PickerSemanticsKt::class.java, "pickerOrientation", "getPickerOrientation(Landroidx/compose/ui/semantics/SemanticsPropertyReceiver;)Landroidx/compose/foundation/gestures/Orientation;", 1)
    )

    @JvmField
    val pickerIndexKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Int>("PickerIndexKey")

    @JvmField
    val pickerCurrentValueKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>("PickerCurrentValueKey")

    @JvmField
    val pickerItemsCountKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Int>("PickerItemsCountKey")

    @JvmField
    val pickerItemsKey = androidx.compose.ui.semantics.SemanticsPropertyKey<List<Any>>("PickerItemsKey")

    @JvmField
    val pickerOrientationKey = androidx.compose.ui.semantics.SemanticsPropertyKey<Orientation>("PickerOrientationKey")

    // Returns the first value nearest to the given one
    @JvmStatic
    fun findClosestValue(value: Int, values: List<Int>): Int =
        values.minByOrNull { abs(it - value) } ?: values.last()

    @JvmStatic
    fun setPickerCurrentValue(semanticsNode: SemanticsPropertyReceiver, any: Any?) {
        semanticsNode.set(pickerCurrentValueKey, any)
    }

    @JvmStatic
    fun setPickerIndex(semanticsNode: SemanticsPropertyReceiver, i: Int) {
        // The index is boxed before it is stored, and setting the key again replaces the earlier
        // value.
        semanticsNode.set(pickerIndexKey, Integer.valueOf(i))
    }

    @JvmStatic
    fun setPickerItems(semanticsNode: SemanticsPropertyReceiver, list: List<Any>) {
        semanticsNode.set(pickerItemsKey, list)
    }

    @JvmStatic
    fun setPickerItemsCount(semanticsNode: SemanticsPropertyReceiver, i: Int) {
        // The count is stored apart from the items list, and nothing here keeps the two in
        // agreement.
        semanticsNode.set(pickerItemsCountKey, Integer.valueOf(i))
    }

    @JvmStatic
    fun setPickerOrientation(semanticsNode: SemanticsPropertyReceiver, orientation: Orientation) {
        semanticsNode.set(pickerOrientationKey, orientation)
    }
}
