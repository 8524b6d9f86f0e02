package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element built by ScheduleHelper's Modifier.lambdaElement with ElementLambda(4); it holds
 * the lambda, the rest of its work is not in this tree.
 */
class LambdaElement(val lambda: ElementLambda) : Modifier.Element
