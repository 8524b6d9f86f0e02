/*
 * Models a transfer as idle or in progress. An in-progress state holds the latest navigation event
 * and an integer direction.
 */
package unnamed

import androidx.navigationevent.NavigationEvent

sealed class TransferState {
    object Idle : TransferState() {
        override fun toString(): String = "Idle()"
    }

    class InProgress(
        val latestEvent: NavigationEvent,
        val direction: Int,
    ) : TransferState() {
        /**
         * Two states are equal only when they are the same class and have equal direction and
         * equal event.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as InProgress
            if (direction != other.direction) return false
            if (latestEvent != other.latestEvent) return false
            return true
        }

        /**
         * Direction is weighted by 31, so equal states hash alike.
         */
        override fun hashCode(): Int = latestEvent.hashCode() + direction * 31

        override fun toString(): String = "InProgress(latestEvent=$latestEvent, direction=$direction)"
    }
}
