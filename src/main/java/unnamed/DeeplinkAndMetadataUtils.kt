/*
 * Bundles unrelated stateless helpers. The class itself serves as several callbacks: it copies
 * byte ranges, turns a task's Bundle into a CloudMessage, passes holders through unchanged and
 * creates empty maps. Its companion holds fixed shared instances and standalone helpers for text,
 * streams, keys, deeplinks, tokens, packing values and locating a little-endian table inside a
 * mapped metadata buffer. Each helper works only on its arguments and those companion instances,
 * so the calls need no particular order.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.auth0.android.jwt.JWT
import com.google.android.gms.cloudmessaging.CloudMessage
import com.zenbetor.common.log.LogWriter
import com.zenbetor.common.log.Logger
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Continuation

class DeeplinkAndMetadataUtils : ResultTransformer<Any?, Any?>, EnumSetSource, Continuation<Any?, Any?>, ByteTransformer {
    /**
     * Copies length bytes starting at offset into a new array. For example, offset 2 and length 3
     * on a 6-byte input give input[2], input[3] and input[4]. A range outside bytes makes
     * System.arraycopy throw.
     */
    override fun transform2(offset: Int, bytes: ByteArray, length: Int): ByteArray {
        val result = ByteArray(length)
        System.arraycopy(bytes, offset, result, 0, length)
        return result
    }

    override fun then(task: Task<Any?>): kotlin.Any? {
        // The task and its result must be a non-null Bundle. A missing "notification_data"
        // extra yields null rather than a CloudMessage.
        val parcelable = (task!!.result as Bundle).getParcelable<Intent>("notification_data")
        return if (parcelable != null) {
            CloudMessage(parcelable)
        } else null
    }

    /**
     * Returns the holder unchanged and ignores options.
     */
    override fun transform(holder: TypedHolder<Any?>?, options: LoadOptions?): TypedHolder<Any?>? {
        return holder
    }

    /**
     * Each call creates a new insertion-ordered map, so callers never share one.
     */
    override fun createEmptyMap(): kotlin.Any? {
        return LinkedHashMap<Any?, Any?>()
    }

    public companion object {
        public val primaryInstance: DeeplinkAndMetadataUtils = DeeplinkAndMetadataUtils()

        public val singleKeyHandler: SingleKeyHandler = SingleKeyHandler()

        public val repeatedKeyHandler: RepeatedKeyHandler = RepeatedKeyHandler()

        public val secondaryInstance: DeeplinkAndMetadataUtils = DeeplinkAndMetadataUtils()

        public fun wrapToken(s: String?): AutofillHints? {
            return AutofillHints(SingletonSets.singletonSet(s))
        }

        @JvmStatic
        public fun getEmailFromJwt(s: String?): String? {
            val claim = JWT(s!!).e.c["email"]
            return (if ((claim == null)) NullNameProvider() else claim).stringValue()
        }

        @JvmStatic
        public fun wrapCallbacks(function: Function2<*, *, *>?, function1: Function1<*, *>?): FieldDescriptor? {
            return FieldDescriptor(ScreenLambda10(function, 2), function1)
        }

        /**
         * The message is formatted only when the check fails, so a passing check does no string
         * work. s is a java.lang.String.format pattern filled from os.
         */
        public fun checkArgument(z: Boolean, s: String?, vararg os: kotlin.Any?) {
            if (!(z)) {
                throw IllegalArgumentException(java.lang.String.format(s, *os))
            }
        }

        /**
         * Works in two passes. The first drops entries whose status is disabled or hidden and
         * keeps the map's order in a LinkedHashMap. The second keeps the keys that the predicate
         * accepts. For example, {a: enabled, b: hidden, c: enabled} with a predicate true only for
         * c gives [c]. A null map, status, predicate or predicate result throws.
         */
        public fun filterEnabledKeys(map: Map<String?, KeyStatus?>?, function: Function1<String?, Boolean?>?): ArrayList<String?>? {
            val filtered = LinkedHashMap<String?, KeyStatus?>()
            for (entry in map!!.entries) {
                var b: kotlin.Boolean? = entry!!.value!!.isDisabled
                if (b!!) continue
                b = entry.value!!.isHidden
                if (b!!) continue
                filtered[entry.key] = entry.value
            }
            val iterable: Iterable<String?>? = filtered.keys
            val list: ArrayList<String?>? = ArrayList<String?>()
            for (obj in iterable!!) {
                val b1: kotlin.Boolean? = function!!.invoke(obj as String?)
                if (b1!!) {
                    list!!.add(obj as String?)
                }
            }
            return list
        }

        public fun applyContextMenuModifier(modifier: androidx.compose.ui.Modifier?, contextMenu: androidx.compose.foundation.text.contextmenu.modifier.b?, function: Function1<kotlin.Any?, kotlin.Unit>?, function1: Function1<kotlin.Any?, kotlin.Unit>?, handler: MultiCaseLambda2?): androidx.compose.ui.Modifier? {
            // Appends the toolbar element after the existing chain, so modifier must be non-null.
            return modifier!!.then(ToolbarHandlerModifierElement(contextMenu, function, function1, handler))
        }

        /**
         * The checks run in order, and both compare case-insensitively. A URI on the web host maps
         * to the custom-scheme prefix plus its last path segment. Otherwise, a URI with the custom
         * scheme maps to the prefix plus its host: a host "settings" gives the prefix followed by
         * "settings". Any other URI is logged as a warning and returns null.
         */
        public fun mapDeeplink(uri: Uri, brandProvider: AppBuildConfiguration): String? {
            if ("vicare.climate-solutions.com".equals(uri.host, true)) {
                return FunctionalHelper.concat("vicare://", uri.lastPathSegment)
            }
            if ("vicare".equals(uri.scheme, true)) {
                return FunctionalHelper.concat("vicare://", uri.host)
            }
            val writers: CopyOnWriteArraySet<LogWriter> = Logger.writers
            Logger.log(Logger.LogType.Warning, "DeeplinkMapper", "Unknown Uri $uri passed, can't be handled")
            return null
        }

        /**
         * Every key starts with an empty placeholder. Repeating keys go into valueMap with
         * EMPTY_REPEATED and other keys into keyMap with EMPTY_SINGLE. Each key is first removed
         * from the other map, so it sits in only one map. repeatedKeyHandler is set as the
         * fallback, and a null key fails checkNotNull.
         */
        public fun buildMapFromKeys(set: Set<RegistryKey?>?): ProviderRegistry? {
            val registry = ProviderRegistry()
            registry.fallback = repeatedKeyHandler
            for (key in set!!) {
                val b = registry.valueMap
                val a = registry.keyMap
                Preconditions5.checkNotNull(key, "key")
                if (key!!.isRepeating) {
                    if (key.isRepeating) {
                        a.remove(key)
                        b[key] = ProviderRegistry.EMPTY_REPEATED
                    } else {
                        ErrorReporter.fail("key must be repeating")
                        return null
                    }
                } else {
                    b.remove(key)
                    a[key] = ProviderRegistry.EMPTY_SINGLE
                }
            }
            return registry
        }

        @JvmStatic
        public fun findLineStart(i: Int, charSequence: CharSequence): Int {
            var i1 = i
            while ((i1 > 0)) {
                val i2 = i1 - 1
                if (charSequence[i2] != '\n') {
                    i1--
                    continue
                }
                return i1
            }
            return 0
        }

        @JvmStatic
        public fun findLineEnd(i: Int, charSequence: CharSequence): Int {
            var i1 = i
            val i2: Int = charSequence.length
            while ((i1 < i2)) {
                val ch: Char = charSequence[i1]
                if (ch == '\n') {
                    return i1
                }
                i1++
            }
            return charSequence.length
        }

        /**
         * Reads up to 1024 chars per read until read returns -1 and joins the chunks, decoding
         * with InputStreamReader's default charset. A null stream goes to throwIo, and the method
         * returns null if that call returns.
         */
        public fun readStreamToString(`in`: InputStream?): String? {
            if ((`in` == null)) {
                ViewStateAdapter.throwIo("Input stream must not be null")
                return null
            }
            val bufferedReader = BufferedReader(InputStreamReader(`in`))
            val cArr = CharArray(1024)
            val sb = java.lang.StringBuilder()
            while (true) {
                val read: Int = bufferedReader.read(cArr)
                if ((read == -1)) {
                    break
                }
                sb.append(cArr, 0, read)
            }
            return sb.toString()
        }

        public fun toStringArray(contentType: androidx.compose.ui.autofill.ContentType): Array<String> {
            // contentType must be an AutofillHints whose values are strings; anything else fails
            // the cast.
            @Suppress("UNCHECKED_CAST")
            return ((contentType as AutofillHints).values as Collection<String>).toTypedArray()
        }

        /**
         * Works on a duplicate, so the caller's buffer position is untouched. The header is read
         * big-endian. Any missing part goes through throwIo and returns null.
         */
        public fun readMetadataBuffer(mappedByteBuffer: MappedByteBuffer?): MetadataTable? {
            val duplicate: ByteBuffer = mappedByteBuffer!!.duplicate()
            duplicate.order(ByteOrder.BIG_ENDIAN)
            duplicate.position(duplicate.position() + 4)
            val s: Short = duplicate.getShort()
            // Read as unsigned, so a stored 0xFFFF becomes 65535 rather than -1 and the limit of
            // 100 rejects it.
            val i = s.toInt() and 0xffff
            if (i > 100) {
                ViewStateAdapter.throwIo("Cannot read metadata.")
                return null
            }
            duplicate.position(duplicate.position() + 6)
            var j: Long = -1
            var i1 = 0
            while ((i1 < i)) {
                // Each header record is 16 bytes: tag, 4 skipped bytes, unsigned offset and 4
                // skipped bytes. The first record whose tag matches the fixed value gives the
                // section offset j.
                val int: Int? = duplicate.getInt()
                duplicate.position(duplicate.position() + 4)
                val offset = duplicate.getInt().toLong() and 0xffffffffL
                duplicate.position(duplicate.position() + 4)
                if (1835365473 == int) {
                    j = offset
                    break
                }
                i1++
            }
            if (j == -1L) {
                ViewStateAdapter.throwIo("Cannot read metadata.")
                return null
            }
            // The net effect is position = j, with the relative move truncated to Int.
            duplicate.position(duplicate.position() + (j - duplicate.position()).toInt())
            // Skips 12 bytes of the section header to reach its unsigned entry count.
            duplicate.position(duplicate.position() + 4)
            duplicate.position(duplicate.position() + 8)
            val l = duplicate.getInt().toLong() and 0xffffffffL
            var i2 = 0
            // Each entry is 12 bytes: tag, offset relative to j and an ignored int. Either of two
            // fixed tags marks the table.
            while ((i2 < l)) {
                val int2: Int? = duplicate.getInt()
                val j2 = duplicate.getInt().toLong() and 0xffffffffL
                duplicate.getInt()
                if (1164798569 == int2 || 1701669481 == int2) {
                    duplicate.position((j2 + j).toInt())
                    val table = MetadataTable()
                    // Only the table itself is read little-endian, from here on.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN)
                    val position: Int = duplicate.position()
                    // The int at the table start is an offset from that same position to the root.
                    // For example, position 200 holding 16 gives a root at 216.
                    val i3: Int = duplicate.getInt(position) + position
                    table.buffer = duplicate
                    table.position = i3
                    // The root holds a signed back-offset to its vtable. Root 216 holding 8 gives
                    // a vtable start of 208, and the short stored there is the vtable size.
                    val i4: Int = i3 - duplicate.getInt(i3)
                    table.vtableStart = i4
                    table.vtableSize = duplicate.getShort(i4)
                    return table
                }
                i2++
            }
            ViewStateAdapter.throwIo("Cannot read metadata.")
            return null
        }

        /**
         * Binary search over an ascending array. It returns the index of j, or -(insertion point +
         * 1) when j is absent. In [10, 20, 30], searching 25 moves i to 2 and then shrinks the
         * upper bound to 1, so it returns -3. An empty array gives -1. The unsigned shift keeps
         * the midpoint from overflowing.
         */
        public fun binarySearchOffset(jArr: LongArray?, j: Long): Int {
            var i = 0
            var length: Int = jArr!!.size - 1
            while ((i <= length)) {
                val i2: Int = (i + length) ushr 1
                val j2: Long = jArr[i2]
                if (j > j2) {
                    i = i2 + 1
                } else {
                    if (j >= j2) {
                        return i2
                    }
                    length = i2 - 1
                }
            }
            return -(i + 1)
        }

        public fun packOffset(holder: DragEventHolder?): Long {
            // Puts x's raw float bits in the high 32 bits and y's in the low 32. The mask stops
            // y's sign extension from overwriting x. For example, x = 1f (0x3F800000) and y = -0f
            // (0x80000000) give 0x3F80000080000000.
            return holder!!.event.x.toRawBits().toLong() shl 32 or (holder.event.y.toRawBits().toLong() and 4294967295L)
        }

        /**
         * A null stream is ignored, and an IOException from close is swallowed.
         */
        public fun closeQuietly(closeable: InputStream?) {
            if ((closeable != null)) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }
    }
}
