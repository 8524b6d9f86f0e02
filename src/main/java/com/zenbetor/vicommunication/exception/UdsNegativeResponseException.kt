/*
 * Wraps a UDS negative response code in a ProtocolException with a readable message. Unlike the
 * other code-carrying exceptions here, code is public, so a catcher can branch on the raw value,
 * for example to tell 0x78 apart from a real rejection.
 */
package com.zenbetor.vicommunication.exception

import java.net.ProtocolException

class UdsNegativeResponseException(val code: Int) : ProtocolException(code.getMessage()) {
    private val description = code.getDescription()
}

private val descriptions = mapOf(
    0x10 to "ErrGeneralReject",
    0x11 to "ErrServiceNotSupported",
    0x12 to "ErrSubfunctionNotSupported",
    0x13 to "ErrInvalidFormat",
    0x14 to "ErrResponseTooLong",
    0x21 to "ErrBusyRepeatRequest",
    0x22 to "ErrWrongCondition",
    0x24 to "ErrRequestSequenceError",
    0x31 to "ErrRequestOutOfRange",
    0x33 to "ErrSecurityAccessDenied",
    0x35 to "ErrRequestInvalidKey",
    0x36 to "ErrExceededNumberOfAttempts",
    0x37 to "ErrRequiredTimeDelayNotExpired",
    0x70 to "ErrUpDownloadNotAccepted",
    0x71 to "ErrTransferSuspended",
    0x72 to "ErrGeneralProgrammingFailure",
    0x73 to "ErrWrongBlockSequenceCounter",
    0x78 to "ResponsePending",
    0x7e to "ErrSubfunctionNotInActiveSession",
    0x7f to "ErrServiceNotInActiveSession",
)

/**
 * Codes outside the table, such as 0x15 or 0x7A, get "NA" rather than failing.
 */
private fun Int.getDescription(): String = descriptions[this] ?: "NA"
/**
 * %02X uses uppercase hex, so 0x7e formats as "errorCode: 7E, description:
 * ErrSubfunctionNotInActiveSession".
 */
private fun Int.getMessage(): String = "errorCode: %02X, description: %s".format(this, getDescription())
