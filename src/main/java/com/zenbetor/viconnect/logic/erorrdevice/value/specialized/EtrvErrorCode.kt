/*
 * Maps raw device error code strings to named Etrv fault kinds. Each constant holds one or more
 * codes, and matchesErrorCode tests exact string equality against them.
 */
package com.zenbetor.viconnect.logic.erorrdevice.value.specialized

enum class EtrvErrorCode(vararg val errorCodes: String) {
    PCB_SENSOR_ERROR("0"),
    SIDE_PCB_SENSOR_ERROR("1"),
    NVM_ERROR("2"),
    UNKNOWN_HW_ERROR("3"),
    MOTOR_ERROR("5"),
    INVALID_COMMUNICATION_ERROR("7"),
    VALVE_CLOSING_ERROR("8"),
    INVALID_CLOCK_ERROR("9"),
    RADIO_COMMUNICATION_ERROR("11"),
    LOW_BATTERY("13"),
    CRITICAL_BATTERY_F_CODE_ONLY("F.732"),
    CRITICAL_BATTERY("14");

    fun matchesErrorCode(deviceErrorCode: String): Boolean {
        return errorCodes.contains(deviceErrorCode)
    }
}
