/*
 * Wraps a routing-activation code in a ProtocolException whose message carries the code and a
 * sentence looked up in a private table, with "NA" for codes the table lacks.
 */
package com.zenbetor.vicommunication.exception

import java.net.ProtocolException

class DoIpRoutingActivationFailedException(private val code: Int) : ProtocolException(code.getMessage()) {
    private val description = code.getDescription()
}

private val descriptions = mapOf(
    0x01 to "All concurrently supported TCP_DATA sockets are registered and active",
    0x02 to "An SA different from the table connection entry was received on the already activated TCP_DATA",
    0x03 to "The SA is already registered and active on a different TCP_DATA socket",
    0x04 to "Routing activation rejected due to missing authentication",
    0x11 to "Routing will be activated; confirmation required",
)

private fun Int.getDescription(): String = descriptions[this] ?: "NA"
/**
 * %02X prints hex, so 0x11 appears as "11" and not as decimal 17.
 */
private fun Int.getMessage(): String = "errorCode: %02X, description: %s".format(this, getDescription())
