/*
 * Keeps the credential status as a field and embeds its string form in the message.
 */
package com.zenbetor.viconnect.logic.installation.exception

import com.zenbetor.viconnect.logic.installation.value.GatewayVerification

class GatewayCredentialsException(val gatewayStatus: GatewayVerification.GatewayCredentialsStatus)
    : Exception("The credentials are not valid. The issue is $gatewayStatus")
