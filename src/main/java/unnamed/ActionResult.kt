package unnamed

/**
 * The outcome of an action as an [ActionResultObserver] receives it; only [Data] carries a value.
 * Handled by ActionConsumer kind 4, which no caller in this tree builds; the other outcomes are
 * not in this tree.
 */
abstract class ActionResult {
    /** A result that carries the action's [payload]. */
    class Data(@JvmField val payload: Any) : ActionResult()
}
