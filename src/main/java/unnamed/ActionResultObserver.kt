package unnamed

import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Passes the payload of each [ActionResult.Data] on to [relay], which keeps the latest one.
 * Target of ActionConsumer kind 4, which no caller in this tree builds; the rest of its work is
 * not in this tree.
 */
class ActionResultObserver(@JvmField val relay: BehaviorRelay<*>)
