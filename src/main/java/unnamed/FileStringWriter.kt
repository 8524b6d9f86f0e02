/*
 * Writes a string to a file stream in a given charset. Strings under 16384 chars are encoded in
 * one call; longer ones go through an encoder in chunks of up to 8192 chars, with the bytes
 * written after each chunk.
 */
package unnamed

import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CodingErrorAction
import kotlin.math.ceil
import kotlin.math.min

open class FileStringWriter {
    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun writeString(stream: FileOutputStream, str: String, encoding: Charset) {
            if (str.length < 16384) {
                stream.write(str.toByteArray(encoding))
                return
            }
            val encoder = encoding.newEncoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
            val strBuffer = CharBuffer.allocate(8192)
            // Sized for 8192 chars at the encoder's worst case, so one chunk's output always fits.
            val outBuffer: ByteBuffer =
                ByteBuffer.allocate(8192 * ceil(encoder.maxBytesPerChar()).toInt())
            // Number of characters carried over from the previous chunk at the start of strBuffer
            var startIndex = 0
            var endIndex = 0
            while (endIndex < str.length) {
                val charsToWrite: Int = min(8192 - startIndex, str.length - endIndex)
                endIndex += charsToWrite
                str.toCharArray(strBuffer.array(), startIndex, endIndex - charsToWrite, endIndex)
                strBuffer.limit(startIndex + charsToWrite)
                // End of input is signalled only on the last chunk, so a char split at a chunk
                // boundary is held for more input.
                if (!encoder.encode(strBuffer, outBuffer, endIndex == str.length).isUnderflow()) {
                    check(false)
                    break
                }
                stream.write(outBuffer.array(), 0, outBuffer.position())
                // An unconsumed char, such as a high surrogate at the chunk end, moves to index 0.
                // The next chunk then reads at most 8191 new chars after it.
                if (strBuffer.position() != strBuffer.limit()) {
                    strBuffer.put(0, strBuffer.get())
                    startIndex = 1
                } else {
                    startIndex = 0
                }
                strBuffer.clear()
                outBuffer.clear()
            }
        }
    }
}
