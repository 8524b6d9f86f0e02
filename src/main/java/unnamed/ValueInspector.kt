package unnamed

/**
 * Built by ScheduleHelper.valueElement with the element's value and handed to FloatValueElement;
 * it holds the value, the rest of its work is not in this tree.
 */
class ValueInspector(val value: Float)
