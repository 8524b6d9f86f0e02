package com.zenbetor.vicommunication

import java.io.EOFException
import kotlin.ranges.IntRange
import okio.BufferedSink
import okio.BufferedSource
import unnamed.Protocols

/**
 * readFrom starts after the SID and identifier. writeTo appends after the identifier.
 */
interface VddContract {
    /** the data identifier under which the VDD is read and written */
    val vddAddress: Int

    /** an acceptable range of VDD (in bytes) */
    val acceptableSize: IntRange

    /** a human readable representation of an VDD*/
    fun simpleName(ecuAddress: Protocols): String

    /** populates the fields with the values from the buffer */
    @Throws(EOFException::class)
    fun readFrom(source: BufferedSource)

    /** serializes itself using the provided buffer */
    fun writeTo(sink: BufferedSink)
}
