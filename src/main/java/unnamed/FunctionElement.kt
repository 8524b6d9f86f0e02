package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element built by ScheduleHelper's Modifier.functionElement: the callback and its
 * FunctionLambda(callback, 1). It holds both; the rest of its work is not in this tree.
 */
class FunctionElement(val function: (Any?) -> Unit, val lambda: FunctionLambda) : Modifier.Element
