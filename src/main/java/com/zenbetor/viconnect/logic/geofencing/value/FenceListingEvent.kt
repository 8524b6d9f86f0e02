/*
 * Serializable record of one fence transition at a timestamp with the ids of the triggered fences;
 * toFenceEvents expands it into one FenceEvent per matching Fence, all sharing the timestamp and
 * transition.
 */
package com.zenbetor.viconnect.logic.geofencing.value

import com.zenbetor.vicare.service.geofencing.Fence
import java.io.Serializable
import java.util.Date
import unnamed.FenceEvent

class FenceListingEvent (

    private val timestamp: Date,
    val transition: FenceTransition,
    private val triggeredFenceIds: ArrayList<String>
) : Serializable {

    /**
     * Keeps the order of collection; ids with no matching Fence are dropped, a Fence appearing
     * twice in collection yields two events, and no match gives an empty list, not null.
     */
    fun toFenceEvents(collection: Collection<Fence>): ArrayList<FenceEvent> {
        val matchingFences = ArrayList<Fence>()
        for (next in collection) {
            if (triggeredFenceIds.contains(next.getId())) {
                matchingFences.add(next)
            }
        }
        // Sized to the match count so the list never has to grow while it is filled.
        val events = ArrayList<FenceEvent>(matchingFences.size)
        for (fence in matchingFences) {
            events.add(FenceEvent(this.timestamp, transition, fence))
        }
        return events
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FenceListingEvent) {
            return false
        }
        // Dates compare by millisecond value, and the id lists below must hold the same ids in the
        // same order.
        if (this.timestamp != other.timestamp) {
            return false
        }
        if (this.transition != other.transition) {
            return false
        }
        return if (this.triggeredFenceIds != other.triggeredFenceIds) false else true
    }

    override fun hashCode(): Int {
        return (this.timestamp.hashCode() * 31 + this.transition.hashCode()) * 31 + this.triggeredFenceIds.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("FenceListingEvent(timestamp=")
        sb.append(this.timestamp)
        sb.append(", transition=")
        sb.append(this.transition)
        sb.append(", triggeredFenceIds=")
        sb.append(this.triggeredFenceIds)
        sb.append(")")
        return sb.toString()
    }
}
