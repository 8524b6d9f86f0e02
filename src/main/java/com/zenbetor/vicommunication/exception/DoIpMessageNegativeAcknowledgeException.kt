/*
 * Turns a negative-acknowledge code into a ProtocolException whose message shows the code as hex
 * and a name from the private table, or "NA" when the code is not listed.
 */
package com.zenbetor.vicommunication.exception

import java.net.ProtocolException

class DoIpMessageNegativeAcknowledgeException(private val code: Int) : ProtocolException(code.getMessage()) {
    private val description: String = code.getDescription()
}

private val descriptions = mapOf(
    0x02 to "InvalidSourceAddress",
    0x03 to "UnknownTargetAddress",
    0x04 to "DiagnosticMessageTooLarge",
    0x05 to "OutOfMemory",
    0x06 to "TargetUnreachable",
    0x07 to "UnknownNetwork",
    0x08 to "TransportProtocolError",
)

private fun Int.getDescription(): String = descriptions[this] ?: "NA"
/**
 * For example, code 0x03 gives "errorCode: 03, description: UnknownTargetAddress".
 */
private fun Int.getMessage(): String = "errorCode: %02X, description: %s".format(this, getDescription())
