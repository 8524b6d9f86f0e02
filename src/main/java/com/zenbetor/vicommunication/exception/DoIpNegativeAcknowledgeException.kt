/*
 * Wraps a negative-acknowledge code in a ProtocolException whose message names the code through a
 * private table, with "NA" for unlisted codes.
 */
package com.zenbetor.vicommunication.exception

import java.net.ProtocolException

class DoIpNegativeAcknowledgeException(private val code: Int) : ProtocolException(code.getMessage()) {
    private val description = code.getDescription()
}

private val descriptions = mapOf(
    0 to "IncorrectPatternFormat",
    1 to "UnknownPayloadType",
    2 to "MessageTooLarge",
    3 to "OutOfMemory",
    4 to "InvalidPayloadLength",
)

private fun Int.getDescription(): String = descriptions[this] ?: "NA"
/**
 * Code 4 gives "errorCode: 04, description: InvalidPayloadLength", and code 9 gives description
 * NA.
 */
private fun Int.getMessage(): String = "errorCode: %02X, description: %s".format(this, getDescription())
