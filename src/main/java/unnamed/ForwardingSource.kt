/*
 * Wraps another okio Source and passes reads, timeouts and closing straight to it, so subclasses
 * override only the calls they need to change.
 */
package unnamed

import okio.Buffer
import okio.Source
import okio.Timeout
import java.io.IOException

/** A source that forwards calls to another source. */
abstract class ForwardingSource(
  @get:JvmName("delegate") val delegate: Source
) : Source {

  @Deprecated(
    "moved to val",
    ReplaceWith("delegate"),
    level = DeprecationLevel.ERROR,
  )
  /**
   * DeprecationLevel.ERROR turns any call into a compile error that points to the delegate
   * property.
   */
  fun _deprecated_delegate(): Source = delegate

  @Throws(IOException::class)
  override fun read(sink: Buffer, byteCount: Long): Long = delegate.read(sink, byteCount)

  override fun timeout(): Timeout = delegate.timeout()

  @Throws(IOException::class)
  override fun close() {
    delegate.close()
  }

  override fun toString() = "${javaClass.simpleName}($delegate)"
}
