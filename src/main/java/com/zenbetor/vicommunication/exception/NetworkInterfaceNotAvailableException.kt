/*
 * Plain Exception subclass that carries only the message passed to it.
 */
package com.zenbetor.vicommunication.exception

class NetworkInterfaceNotAvailableException(message: String) : Exception(message)
