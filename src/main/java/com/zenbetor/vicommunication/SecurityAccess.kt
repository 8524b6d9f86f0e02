/*
 * Lists the diagnostic session kinds, each tied to its session type byte. The value is private, so
 * only the enum itself can read it.
 */
package com.zenbetor.vicommunication

interface SecurityAccess {
    enum class DiagnosticSession(private val diagnosticSessionType: Int) {
        DEFAULT_SESSION(0x01),
        PROGRAMMING_SESSION(0x02),
        EXTENDED_DIAGNOSTIC_SESSION(0x03),
        SAFETY_SYSTEM_DIAGNOSTIC_SESSION(0x04),
        VEHICLE_MANUFACTURER_SPECIFIC_SESSION(0x40),
        VEHICLE_MANUFACTURER_DIAGNOSTIC_SESSION(0x41),
        ZENBETOR_PROGRAMMING_SESSION(0x60),
        ZENBETOR_DIAGNOSTIC_SESSION(0x61)
    }

}
