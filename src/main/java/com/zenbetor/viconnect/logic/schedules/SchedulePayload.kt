/*
 * Names what a schedule belongs to: a room by its RoomId, a heating circuit by index, or one of
 * several fixed targets declared as singleton objects. Every case is Serializable, so a payload
 * can be stored or passed around and read back as the same kind of target.
 */
package com.zenbetor.viconnect.logic.schedules

import com.zenbetor.viconnect.logic.installation.model.RoomId

import java.io.Serializable

sealed interface SchedulePayload : Serializable {
    data class Room(val roomId: RoomId) : SchedulePayload
    data class HeatingCircuit(val circuitIndex: Int) : SchedulePayload
    object Dhw : SchedulePayload {
        /**
         * Deserialization would otherwise build a new instance; returning the singleton keeps
         * equality, identity checks and when branches working for payloads read back. The other
         * objects below repeat this pattern.
         */
        private fun readResolve(): Any = Dhw
    }
    object DhwSavingsCalculator : SchedulePayload {
        private fun readResolve(): Any = DhwSavingsCalculator
    }
    object DhwCirculation : SchedulePayload {
        private fun readResolve(): Any = DhwCirculation
    }
    object Ventilation : SchedulePayload {
        private fun readResolve(): Any = Ventilation
    }
    object NoiseReduction : SchedulePayload {
        private fun readResolve(): Any = NoiseReduction
    }
    object TariffPayload : SchedulePayload {
        private fun readResolve(): Any = TariffPayload
    }
    object ShgElectricityPrice : SchedulePayload {
        private fun readResolve(): Any = ShgElectricityPrice
    }
}
