/*
 * Exception whose message is the given vdd string, unchanged.
 */
package com.zenbetor.vicommunication.exception

class VddWrongLengthException(vdd: String) : Exception(vdd)
