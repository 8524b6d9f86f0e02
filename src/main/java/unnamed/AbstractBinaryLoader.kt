/*
 * Reads two length-prefixed byte blocks from the source a subclass supplies and publishes them to
 * other threads. Each block is read as an int length followed by that many bytes: the first goes
 * into bytes, the second into otherBytes. Both are assigned together under the object's monitor.
 * Waiters block on readyLatch until load ends; an IOException is recorded in failure and then
 * rethrown.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import okio.ByteString
import okio.Source
import okio.buffer

abstract class AbstractBinaryLoader {

    var otherBytes: ByteString? = null

    lateinit var bytes: ByteString

    var failure: IOException? = null

    val started = AtomicBoolean(false)

    val readyLatch = CountDownLatch(1)

    abstract fun openSource(): Source

    @Throws(IOException::class)
    fun load() {
        try {
            val (mainBuffer, otherBuffer) = openSource().buffer().use { rawSource ->
                val mainLength = rawSource.readInt()
                val mainBuffer = rawSource.readByteString(mainLength.toLong())
                val otherLength = rawSource.readInt()
                val otherBuffer = rawSource.readByteString(otherLength.toLong())
                mainBuffer to otherBuffer
            }
            synchronized(this) {
                bytes = mainBuffer
                otherBytes = otherBuffer
            }
        } catch (e: IOException) {
            failure = e
            throw e
        } finally {
            // Counted down on success and on failure alike, so waiters always wake up. After a
            // failure they must check failure first, because bytes is never assigned then.
            readyLatch.countDown()
        }
    }
}
