/*
 * Frames and parses DoIP messages over an okio sink and source. Each request gets an 8-byte header
 * (version 0x02, its inverse 0xFD, a 16-bit payload type and a 32-bit length) before its payload.
 * receiveResponse reads one such frame into a TaggedValue2 that holds the type and the payload
 * buffer. Callers pass that value to the process methods, which check the type and, for addressed
 * types, the addresses through isItToMe, then read the rest of the payload. Reading consumes the
 * payload, so a processor that returns false may already have taken the address bytes.
 */
package com.zenbetor.vicommunication

import com.zenbetor.vicommunication.exception.DoIpMessageNegativeAcknowledgeException
import com.zenbetor.vicommunication.exception.DoIpNegativeAcknowledgeException
import com.zenbetor.vicommunication.exception.DoIpRoutingActivationFailedException
import java.io.Closeable
import java.io.EOFException
import java.io.InvalidObjectException
import java.nio.charset.StandardCharsets
import timber.log.Timber
import okio.AsyncTimeout
import okio.Buffer
import okio.BufferedSource
import okio.Sink
import okio.Source
import okio.Timeout
import okio.buffer
import unnamed.TaggedValue2

/**
 * myAddress is this tester's logical address. It is written as the source in diagnostic and
 * routing activation requests and expected as the target in replies.
 */
class DoIp(
    private val sink: Sink,
    source: Source,
    private val myAddress: Short,
) {
    /**
     * The source is wrapped only once, so bytes read ahead stay buffered between receiveResponse
     * calls.
     */
    private val source: BufferedSource = source.buffer()

    private fun close(closeable: Closeable) {
        try {
            closeable.close()
        } catch (_: Exception) {
        }
    }

    /**
     * Decides whether a frame is meant for this tester. Diagnostic messages and their acks start
     * with source and target addresses, and they match only when the source equals
     * expectedTargetAddress and the target equals myAddress, so a null expectation never matches.
     * Routing activation responses match on their first short, the client address. General header
     * NACKs carry no addresses and always match. The reads advance the payload, so callers
     * continue with the following fields, and a payload shorter than the addresses throws
     * EOFException.
     */
    @Throws(EOFException::class)
    private fun isItToMe(
        response: TaggedValue2,
        expectedTargetAddress: Short? = null
    ): Boolean {
        val payloadType = response.code
        val payload = response.value

        when (payloadType) {
            0x0000.toShort() -> { // TYPE_GENERAL_HEADER_NEGATIVE_ACK
                return true
            }
            0x8002.toShort(), // TYPE_DIAGNOSTIC_POSITIVE_ACK
            0x8003.toShort(), // TYPE_DIAGNOSTIC_NEGATIVE_ACK
            0x8001.toShort(), // TYPE_DIAGNOSTIC_MESSAGE
                              -> {
                val sourceAddress = payload.readShort()
                val targetAddress = payload.readShort()

                return (expectedTargetAddress != null) &&
                        (sourceAddress == expectedTargetAddress) &&
                        (targetAddress == myAddress)
            }
            0x0006.toShort() -> { // TYPE_ROUTING_ACTIVATION_RESPONSE
                val client = payload.readShort()
                return client == myAddress
            }
            else -> {
                return false
            }
        }
    }

    /**
     * Writing the payload moves its bytes out of the passed buffer. For example, the empty
     * identification request becomes 02 FD 00 01 00 00 00 00, and a 7-byte routing activation
     * payload gives the length bytes 00 00 00 07.
     */
    private fun sendRequest(
        payloadType: Short,
        payload: Buffer
    ) {
        val message = Buffer()

        message.writeByte(0x2)
        // 0xFD.toByte().toInt() is -3, but writeByte keeps only the low 8 bits, so 0xFD goes on
        // the wire as the inverse of version 0x02.
        message.writeByte(0xFD.toByte().toInt())
        message.writeShort(payloadType.toInt())
        val payloadLength = payload.size.toInt()
        message.writeInt(payloadLength)
        message.write(payload, payloadLength.toLong())

        Timber.i("sending request: %s", message.snapshot().hex())

        // Arms the sink's timeout only around the write and flush, so a blocked send can time out
        // when that timeout is an AsyncTimeout.
        with(sink.timeout()) {
            enter()
            sink.write(message, message.size)
            sink.flush()
            exit()
        }
    }

    /** Only an AsyncTimeout can be armed; a plain Timeout has nothing to enter or exit. */
    private fun Timeout.enter() {
        (this as? AsyncTimeout)?.enter()
    }

    private fun Timeout.exit() {
        (this as? AsyncTimeout)?.exit()
    }

    /**
     * The helper swallows failures, so the source is still closed when closing the sink throws.
     */
    fun close() {
        close(sink)
        close(source)
    }

    /**
     * Returns true only for a positive ack sent from expectedTargetAddress to myAddress. Both
     * kinds of negative ack throw with an unsigned error code, so byte 0xFF gives 255, not -1. A
     * general header NACK throws whatever the addresses, because isItToMe always accepts it. Any
     * other type, a diagnostic message included, returns false.
     */
    fun processAcknowledge(
        response: TaggedValue2,
        expectedTargetAddress: Short?
    ): Boolean {
        val payload = response.value
        if (isItToMe(response, expectedTargetAddress)) {
            return when (response.code) {
                0x0000.toShort() -> { // TYPE_GENERAL_HEADER_NEGATIVE_ACK
                    val errorCode = payload.readByte().toUByte().toInt()
                    Timber.w("negative acknowledge - errorCode: 0x%x", errorCode)
                    throw DoIpNegativeAcknowledgeException(errorCode)
                }
                0x8002.toShort() -> { // TYPE_DIAGNOSTIC_POSITIVE_ACK
                    Timber.i("diagnostic message positive acknowledge")
                    true
                }
                0x8003.toShort() -> { // TYPE_DIAGNOSTIC_NEGATIVE_ACK
                    val errorCode = payload.readByte().toUByte().toInt()
                    Timber.w("diagnostic message negative acknowledge - errorCode: 0x%x", errorCode)
                    throw DoIpMessageNegativeAcknowledgeException(errorCode)
                }
                else -> {
                    false
                }
            }
        }
        return false
    }

    /**
     * Accepts only 0x8001 frames from expectedTargetAddress to myAddress. Because isItToMe has
     * already consumed both addresses, only the UDS user data is moved into userData.
     */
    @Throws(EOFException::class)
    fun processDiagnosticMessage(response: TaggedValue2, userData: Buffer, expectedTargetAddress: Short): Boolean {
        val payloadType = response.code

        if (payloadType == 0x8001.toShort() && isItToMe(response, expectedTargetAddress)) {
            Timber.i("diagnostic message")
            response.value.read(userData, response.value.size)
            return true
        }
        return false
    }

    /**
     * Reads the fields in a fixed order: a 17-byte VIN, the logical address, a 6-byte EID, a
     * 6-byte GID and a further-action byte, 32 bytes in all. A sync-status byte is read only if
     * bytes remain. No address check is made, and the values are only logged.
     */
    fun processIdentificationResponse(
        response: TaggedValue2
    ): Boolean {
        val payload = response.value

        if (response.code == 0x0004.toShort()) { // TYPE_VEHICLE_IDENTIFICATION_RESPONSE
            // Cut at the first NUL, so a zero-padded VIN keeps only its characters.
            val vin = payload.readString(17, StandardCharsets.US_ASCII).takeWhile { it != '\u0000' }
            val logicalAddress = payload.readShort()
            val eid = payload.readByteString(6).hex()
            val gid = payload.readByteString(6).hex()
            val furtherAction = payload.readByte()
            val syncStatus = if (payload.exhausted()) null else payload.readByte()

            Timber.i(
                "vehicle identification message - vin: %s, logicalAddress: 0x%x, eid: %s, gid: %s, furtherAction: 0x%x, syncStatus: 0x%x",
                vin, logicalAddress, eid, gid, furtherAction, syncStatus
            )
            return true
        }
        return false
    }

    /**
     * No expected target is needed here, because only the client-address branch of isItToMe
     * applies. That call consumes the client address, so the next short is the remote logical
     * address. Any response code other than 0x10 throws with that code.
     */
    fun processRoutingActivationResponse(response: TaggedValue2): Boolean {
            val payload = response.value

            if (response.code == 0x0006.toShort()) { // TYPE_ROUTING_ACTIVATION_RESPONSE
                if (isItToMe(response)) {
                    val remoteAddress = payload.readShort()
                    val responseCode = payload.readByte()
                    if (responseCode != 0x10.toByte()) {
                        Timber.e("remote activation failed - responseCode: 0x%x", responseCode)
                        throw DoIpRoutingActivationFailedException(responseCode.toInt())
                    } else {
                        Timber.i("remote activation succeed - remoteAddress: 0x%x", remoteAddress)
                    }

                    return true
                }
            }
            return false
        }

    /**
     * Blocks until a whole frame arrives. require(8) waits for the header and readFully waits for
     * payloadLength bytes; either throws EOFException if the stream ends first.
     */
    fun receiveResponse(): TaggedValue2 {
        with(this@DoIp.source.timeout()) {
            enter()

            this@DoIp.source.require(8)
            val protocolVersion = this@DoIp.source.readByte()
            val inverseProtocolVersion = this@DoIp.source.readByte()
            // Widened through UShort so that a type such as 0x8001 logs as 0x8001 rather than as a
            // negative number.
            val payloadType = this@DoIp.source.readShort().toUShort().toInt()
            val payloadLength = this@DoIp.source.readInt()

            Timber.d(
                "receiveResponse: protocolVersion: 0x%x, inverseProtocolVersion: 0x%x, payloadType: 0x%x, payloadLength: 0x%x",
                protocolVersion.toUByte().toInt(),
                inverseProtocolVersion.toUByte().toInt(),
                payloadType,
                payloadLength
            )

            val payload = Buffer()
            this@DoIp.source.readFully(payload, payloadLength.toLong())
            Timber.d("receiveResponse: payload: ${payload.snapshot().hex()}")

            exit()

            // The version is checked only after the payload is read, so a rejected frame is still
            // taken off the stream and the next call starts at the following header.
            if (protocolVersion != 0x02.toByte() || inverseProtocolVersion != 0xFD.toByte()) {
                Timber.e(
                    "incorrect version protocol, type 0x%x, payload: %s",
                    payloadType,
                    payload.snapshot().hex()
                )
                throw InvalidObjectException("Incorrect version protocol")
            }

            Timber.i("message received - type 0x%x, payload: %s", payloadType, payload.snapshot().hex())
            return TaggedValue2(payloadType.toShort(), payload)
        }
    }

    /**
     * The payload is myAddress, then targetAddress, then userData, which is drained into the
     * message.
     */
    fun sendDiagnosticMessage(userData: Buffer, targetAddress: Short) {
        val message = Buffer()

        message.writeShort(myAddress.toInt())
        message.writeShort(targetAddress.toInt())
        message.write(userData, userData.size)

        Timber.i("sending diagnostic message")
        sendRequest(0x8001.toShort(), message) // TYPE_DIAGNOSTIC_MESSAGE
    }

    fun sendIdentificationRequest() {
        Timber.i("sending identification request")
        sendRequest(0x0001.toShort(), Buffer()) // TYPE_VEHICLE_IDENTIFICATION_REQ
    }

    /**
     * The payload is 7 bytes: the source address, activation type 0 and four reserved zero bytes.
     */
    fun sendRoutingActivationRequest() {
        val message = Buffer()
        message.writeShort(myAddress.toInt())
        message.writeByte(0x0) // activation type
        message.writeInt(0x0) // reserved

        Timber.i("sending routing activation")
        sendRequest(0x0005.toShort(), message) // TYPE_ROUTING_ACTIVATION_REQUEST
    }
}
