package unnamed

/**
 * Merged lambda class (case number), built as ElementLambda(4) by ScheduleHelper's
 * Modifier.lambdaElement and handed to LambdaElement; no case's body is shown in this tree.
 */
class ElementLambda(val kind: Int)
