package com.zenbetor.viconnect.logic.remotecontrol

/**
 * Represents an operation to perform on a target of a remote control assignment.
 */
data class RemoteControlAssignmentOperation(val type: OperationType, val target: Target) {

    /**
     * The operation's type under the name the remote-control assignment callers use.
     */
    val operationType: OperationType
        get() = type

    /**
     * Defines an operation that should be performed on a remote controller device.
     */
    sealed interface OperationType {
        /**
         * Indicates that the Zigbee controller should be removed.
         */
        data object RemoveZigbeeController : OperationType

        /**
         * Indicates that a Zigbee controller should be set.
         * @param remoteControllerId The identifier of the Zigbee controller.
         */
        data class SetZigbeeController(val remoteControllerId: String?) : OperationType
    }

    /**
     * Defines a target for a desired remote control feature assignment.
     */
    sealed interface Target {
        /**
         * Holds information about a target heating circuit for a remote control assignment.
         * @param circuitIndex The index of the target heating circuit.
         */
        data class HeatingCircuitTarget(val circuitIndex: Int) : Target

        /**
         * Indicates that a ventilation unit is the target for the remote control assignment.
         */
        data object VentilationTarget : Target
    }
}
