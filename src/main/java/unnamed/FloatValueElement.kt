package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element built by ScheduleHelper.valueElement (a Float and its ValueInspector). Written
 * under its own name: unnamed.ValueElement is another class (a name/value pair). It holds both; the
 * rest of its work is not in this tree.
 */
class FloatValueElement(val value: Float, val inspector: ValueInspector) : Modifier.Element
