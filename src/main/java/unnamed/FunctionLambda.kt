package unnamed

/**
 * Merged lambda class (callback, case number), built as FunctionLambda(callback, 1) by ScheduleHelper's
 * Modifier.functionElement and handed to FunctionElement; no case's body is shown in this tree.
 */
class FunctionLambda(val function: (Any?) -> Unit, val kind: Int)
