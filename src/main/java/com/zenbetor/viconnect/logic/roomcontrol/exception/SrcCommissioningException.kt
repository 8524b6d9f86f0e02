/*
 * Exception raised when room-control device commissioning fails with a message.
 */
package com.zenbetor.viconnect.logic.roomcontrol.exception

class SrcCommissioningException(message: String) : Exception(message)
