/*
 * Builds UDS read and write data-by-identifier requests, sends them as DoIP diagnostic messages
 * and interprets the replies. Replies from DoIp.receiveResponse go to the matching process method.
 * That method unwraps the user data through DoIp.processDiagnosticMessage and checks the service
 * byte and the identifier. A positive reply returns true, a negative reply for the same service
 * throws UdsNegativeResponseException, and anything else returns false.
 */
package com.zenbetor.vicommunication

import com.zenbetor.vicommunication.exception.UdsNegativeResponseException
import com.zenbetor.vicommunication.exception.VddWrongLengthException
import timber.log.Timber
import okio.Buffer
import unnamed.Protocols
import unnamed.TaggedValue2

class Uds(private val doIp: DoIp) {
    /**
     * Expects user data of 62, the identifier and then the value. The identifier is compared as a
     * Short, so vddAddress 0xA001 matches the wire bytes A0 01, both reading as -24575. A reply
     * for another identifier returns false.
     */
    fun processReadDataByIdentifierResponse(
        response: TaggedValue2,
        ecuTargetAddress: Protocols,
        vdd: VddContract
    ): Boolean {
        val userData = Buffer()

        if (doIp.processDiagnosticMessage(response, userData, ecuTargetAddress.address.toShort())) {
            val messageType = userData.readByte()

            when (messageType) {
                0x62.toByte() -> { // READ_DATA_BY_IDENTIFIER
                    val vddAddress = userData.readShort()

                    if (vddAddress == vdd.vddAddress.toShort()) {
                        Timber.i("read data by identifier response, data: %s", userData.snapshot().hex())
                        val acceptableSize = vdd.acceptableSize
                        // The size counts only the value bytes after the service byte and the
                        // identifier. A size outside acceptableSize is logged as an error, but
                        // readFrom still gets the data.
                        if (userData.size in acceptableSize) {
                            vdd.readFrom(userData)
                        } else {
                            val simpleName = vdd.simpleName(ecuTargetAddress)
                            Timber.e(
                                VddWrongLengthException(
                                    "Vdd ${simpleName} " +
                                        "length not in acceptable range: " +
                                        "expected: ${vdd.acceptableSize} " +
                                        "got: ${userData.size}"
                                )
                            )
                            vdd.readFrom(userData)
                        }
                        return true
                    }
                }
                // A negative reply is 7F, the rejected service id, then the error code. Only a
                // rejection of service 0x22 throws; any other service falls through to false.
                0x7f.toByte() -> { // NEGATIVE_RESPONSE_MESSAGE
                    val nsi = userData.readByte()

                    when (nsi) {
                        0x22.toByte() -> { // READ_DATA_BY_IDENTIFIER
                            val errorCode = userData.readByte().toUByte().toInt()
                            Timber.e("read: negative response: 0x%x", errorCode)
                            throw UdsNegativeResponseException(errorCode)
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Works like the read handler. A positive reply is 6E plus the echoed identifier, compared
     * after vddAddress is truncated to a Short. A rejection of service 0x2E throws with the
     * unsigned error code.
     */
    fun processWriteDataByIdentifierResponse(
        response: TaggedValue2,
        vddAddress: Int,
        ecuTargetAddress: Short
    ): Boolean {
        val userData = Buffer()

        if (doIp.processDiagnosticMessage(response, userData, ecuTargetAddress)) {
            val messageType = userData.readByte()

            when (messageType) {
                0x6e.toByte() -> { // WRITE_DATA_BY_IDENTIFIER
                    val receivedVddAddress = userData.readShort()

                    if (receivedVddAddress == vddAddress.toShort()) {
                        Timber.i("write data by identifier response")
                        return true
                    }
                }
                0x7f.toByte() -> { // NEGATIVE_RESPONSE_MESSAGE
                    val nsi = userData.readByte()

                    when (nsi) {
                        0x2e.toByte() -> { // WRITE_DATA_BY_IDENTIFIER
                            val errorCode = userData.readByte().toUByte().toInt()
                            Timber.e("write: negative response: 0x%x", errorCode)
                            throw UdsNegativeResponseException(errorCode)
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * The request is three bytes: 22 and the low two bytes of vddAddress, so 0xA001 gives 22 A0
     * 01. sendDiagnosticMessage drains this buffer.
     */
    fun sendReadDataByIdentifier(vddAddress: Int, ecuTargetAddress: Short) {
        with (Buffer()) {
            writeByte(0x22) // SID (service identifier) READ_DATA_BY_IDENTIFIER
            writeShort(vddAddress)

            Timber.i("sending read data by identifier message, payload: %s", snapshot().hex())

            doIp.sendDiagnosticMessage(this, ecuTargetAddress)
        }
    }

    /**
     * The request is 2E, the low two bytes of the identifier, and then whatever vdd.writeTo
     * appends, all sent as a single diagnostic message.
     */
    fun sendWriteDataByIdentifierMessage(ecuTargetAddress: Short, vdd: VddContract) {
        with (Buffer()) {
            writeByte(0x2e) // SID (service identifier) WRITE_DATA_BY_IDENTIFIER
            writeShort(vdd.vddAddress)
            vdd.writeTo(this)

            Timber.i("sending write data by identifier message, payload: %s", snapshot().hex())

            doIp.sendDiagnosticMessage(this, ecuTargetAddress)
        }
    }
}
