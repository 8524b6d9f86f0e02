/*
 * A coroutine context element stored under its companion Key that tags a coroutine with a fixed
 * name. Since the name is always the same string, every instance equals every other and they share
 * one hash code.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class RoomInvalidationTrackerRefreshContext : AbstractCoroutineContextElement(RoomInvalidationTrackerRefreshContext.Key) {
    private val name: String

    init {
        this.name = "Room Invalidation Tracker Refresh"
    }

    public override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is RoomInvalidationTrackerRefreshContext) {
                return false
            } else {
                if (this.name != (other as RoomInvalidationTrackerRefreshContext).name) {
                    return false
                }
            }
        }

        return true
    }

    public override fun hashCode(): Int {
        return this.name.hashCode()
    }

    /**
     * Formats as CoroutineName(Room Invalidation Tracker Refresh).
     */
    public override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("CoroutineName(")
        sb.append(this.name)
        sb.append(')')
        return sb.toString()
    }

    /**
     * The Key lets context[Key] find this element, and adding a second one to a context replaces
     * the first.
     */
    companion object Key : CoroutineContext.Key<RoomInvalidationTrackerRefreshContext>
}
