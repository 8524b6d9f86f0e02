/*
 * Describes an HTTP request body that writes its bytes to an okio BufferedSink and can report its
 * content type, length and streaming flags. The companion's factory functions wrap a String, byte
 * array range, File, ByteString, okio Path with a file system, or FileDescriptor in a concrete
 * body subclass. The deprecated create overloads take the media type first and forward to those
 * factories. sha256 runs writeTo into a hashing sink and discards the bytes, keeping only the
 * digest.
 */
package unnamed

import java.io.File
import java.io.FileDescriptor
import java.io.IOException
import okhttp3.internal.checkOffsetAndCount
import okio.BufferedSink
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.HashingSink
import okio.blackholeSink
import okio.buffer
import okhttp3.MediaType
import okio.FileSystem as FileStore
import okio.Path as FileFacade

abstract class RequestBody {
    /**
     * Returns the Content-Type header for this body.
     */
    abstract fun contentType(): MediaType?

    /**
     * Returns the number of bytes that will be written to [sink] in a call to [writeTo], or -1 if
     * that count is unknown.
     */
    @Throws(IOException::class)
    open fun contentLength(): Long = -1L

    /**
     * Writes the content of this request to [sink].
     */
    @Throws(IOException::class)
    abstract fun writeTo(sink: BufferedSink)

    /**
     * Returns true if this body expects at most one call to [writeTo].
     */
    open fun isOneShot(): Boolean = false

    /**
     * Returns true if this body expects duplex calls.
     */
    open fun isDuplex(): Boolean = false

    @Throws(IOException::class)
    fun sha256(): ByteString {
        // The blackhole sink throws away every byte, so only the running SHA-256 state is kept.
        val hashSink = HashingSink.sha256(blackholeSink())
        // Closing the buffered sink through use flushes the remaining bytes into the hash before
        // it is read; reading hash inside the block could miss buffered data. For a one-shot body
        // this uses up its single write.
        hashSink.buffer().use { bufferedHashSink ->
            writeTo(bufferedHashSink)
        }
        return hashSink.hash
    }

    companion object {
        /**
         * Shared body with no content type and zero bytes.
         */
        @JvmField
        val EMPTY: RequestBody = ByteStringRequestBody(null, ByteString.EMPTY)

        /**
         * Returns a new request body that transmits this string.
         */
        @JvmStatic
        @JvmName("create")
        fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
            // The string is encoded with the charset chooseCharset returns, and the body reports
            // the content type it returns rather than the one passed in.
            val (charset, finalContentType) = chooseCharset(contentType)
            val bytes = toByteArray(charset)
            return bytes.toRequestBody(finalContentType, 0, bytes.size)
        }

        @JvmStatic
        @JvmName("create")
        @JvmOverloads
        fun ByteArray.toRequestBody(
            contentType: MediaType? = null,
            offset: Int = 0,
            byteCount: Int = size,
        ): RequestBody {
            // Throws when the range falls outside the array; for a 10-byte array, offset 4 with
            // count 6 passes, but count 7 fails.
            checkOffsetAndCount(size.toLong(), offset.toLong(), byteCount.toLong())
            return ByteArrayRequestBody(contentType, this, byteCount, offset)
        }

        @JvmStatic
        @JvmName("create")
        fun File.asRequestBody(contentType: MediaType? = null): RequestBody {
            return FileRequestBody(contentType, this)
        }

        @JvmStatic
        @JvmName("create")
        fun ByteString.toRequestBody(contentType: MediaType? = null): RequestBody {
            return ByteStringRequestBody(contentType, this)
        }

        @JvmStatic
        @JvmName("create")
        fun FileFacade.asRequestBody(fileStore: FileStore, contentType: MediaType?): RequestBody {
            return FileRequestBody2(this, fileStore, contentType)
        }

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(mediaType: MediaType?, content: String): RequestBody {
            return content.toRequestBody(mediaType)
        }

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(mediaType: MediaType?, file: File): RequestBody {
            return FileRequestBody(mediaType, file)
        }

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(mediaType: MediaType?, content: ByteString): RequestBody {
            return ByteStringRequestBody(mediaType, content)
        }

        /**
         * Unlike the deprecated overloads, this one takes the content type last and defaults it to
         * null.
         */
        @JvmStatic
        fun create(filedescriptor: FileDescriptor, mediaType: MediaType? = null): RequestBody {
            return FileDescriptorRequestBody(filedescriptor, mediaType)
        }

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(mediaType: MediaType?, content: ByteArray): RequestBody {
            return content.toRequestBody(mediaType, 0, content.size)
        }

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(
            mediaType: MediaType?,
            content: ByteArray,
            offset: Int,
        ): RequestBody = content.toRequestBody(mediaType, offset, content.size)

        @JvmStatic
        @Deprecated("Use the overload that takes the content type last.")
        fun create(
            mediaType: MediaType?,
            content: ByteArray,
            offset: Int,
            byteCount: Int,
        ): RequestBody = content.toRequestBody(mediaType, offset, byteCount)
    }
}
