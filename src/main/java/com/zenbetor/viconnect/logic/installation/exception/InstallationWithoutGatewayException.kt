/*
 * Message-only exception, so every throw site must supply a message string.
 */
package com.zenbetor.viconnect.logic.installation.exception

class InstallationWithoutGatewayException(message: String) : Exception(message)
