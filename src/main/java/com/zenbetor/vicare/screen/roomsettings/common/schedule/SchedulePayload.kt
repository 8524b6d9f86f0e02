/*
 * Names one schedule target: a room by id, a heating circuit by index, or one of four fixed kinds.
 * Being sealed, it can be matched exhaustively, and being Serializable, it can be stored or passed
 * whole. The two classes compare by their single value, while readResolve on each object keeps
 * identity comparison working after deserialization.
 */
package com.zenbetor.vicare.screen.roomsettings.common.schedule

import com.zenbetor.viconnect.logic.installation.model.RoomId

import java.io.Serializable

sealed class SchedulePayload : Serializable {

    class Room(val roomId: RoomId) : SchedulePayload() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Room) return false

            if (roomId != other.roomId) return false

            return true
        }

        override fun hashCode(): Int = roomId.hashCode()

        override fun toString(): String = "Room(roomId=$roomId)"
    }

    object Dhw : SchedulePayload() {
        /**
         * Returns the singleton instead of a new deserialized instance, so equality checks against
         * Dhw still hold.
         */
        private fun readResolve(): Any = Dhw
    }

    object DhwCirculation : SchedulePayload() {
        private fun readResolve(): Any = DhwCirculation
    }

    class HeatingCircuit(val circuitIndex: Int) : SchedulePayload() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeatingCircuit) return false

            if (circuitIndex != other.circuitIndex) return false

            return true
        }

        /**
         * Using the index as hash stays consistent with equals, which compares only circuitIndex.
         */
        override fun hashCode(): Int = circuitIndex

        override fun toString(): String = "HeatingCircuit(circuitIndex=$circuitIndex)"
    }

    object Ventilation : SchedulePayload() {
        private fun readResolve(): Any = Ventilation
    }
    object ShgElectricityPrice : SchedulePayload() {
        private fun readResolve(): Any = ShgElectricityPrice
    }
}
