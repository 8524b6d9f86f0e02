@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed
import okio.Buffer
import okio.Path as ClassPathEntry

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

val SLASH = "/".encodeUtf8()

val BACKSLASH = "\\".encodeUtf8()

val SEPARATORS = "/\\".encodeUtf8()

val CURRENT_DIR = ".".encodeUtf8()

val PARENT_DIR = "..".encodeUtf8()

/** Returns the number of bytes in the path up to and including the root of this path. */
fun ClassPathEntry.rootLength(): Int {
  val path = bytes
  if (path.size == 0) return -1

  // A slash at the start is a full path.
  if (path[0] == '/'.toByte()) return 1

  if (path[0] == '\\'.toByte()) {
    // A single backslash is the root; two backslashes start a UNC path up to the next backslash.
    if (path.size <= 2 || path[1] != '\\'.toByte()) return 1
    val nextBackslash = path.indexOf(BACKSLASH, 2)
    // "\\host" with no later backslash counts as all root.
    return if (nextBackslash == -1) path.size else nextBackslash
  }

  // Path starts with '<alpha>:\'.
  if (path.size > 2 && path[1] == ':'.toByte() && path[2] == '\\'.toByte()) {
    val c = path[0].toInt().toChar()
    if (c in 'a'..'z' || c in 'A'..'Z') {
      return 3
    }
  }

  // It's a relative path.
  return -1
}

/**
 * An absolute child is returned unchanged, even when normalize is true. Otherwise "a/b" resolved
 * with "c" gives "a/b/c".
 */
fun ClassPathEntry.resolve(child: ClassPathEntry, normalize: Boolean): ClassPathEntry {
  // Handover to the child if it is absolute or a volume relative.
  if (child.rootLength() != -1 || child.root != null) {
    return child
  }
  // A volume-relative child such as "C:name" has no root, but it is handed over as well.
  if (child.volumeLetter != null) {
    return child
  }

  // Use the parent's separator, else the child's, else the default one.
  val separator = findSeparator(this) ?: findSeparator(child) ?: separatorOf(
      ClassPathEntry.DIRECTORY_SEPARATOR)

  val buffer = Buffer()

  buffer.write(this.bytes)
  // An empty parent adds no separator, so the result stays relative rather than becoming "/c".
  if (buffer.size > 0L) {
    buffer.write(separator)
  }
  buffer.write(child.bytes)

  return normalize(buffer, normalize)
}

/** Returns the slash or the backslash that is used by this path, if any. */
fun findSeparator(path: ClassPathEntry) = when {
  path.bytes.indexOf(SLASH) != -1 -> SLASH
  path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
  else -> null
}

/** Performs path normalization on [buffer] and returns its result. */
fun normalize(buffer: Buffer, normalize: Boolean): ClassPathEntry {
  val canonicalPath = Buffer()
  var separator: ByteString? = null

  // Consume the leading slashes and backslashes; the first one decides the separator.
  var rootSlashCount = 0
  while (true) {
    when {
      buffer.rangeEquals(0L, SLASH) -> buffer.readByte()
      buffer.rangeEquals(0L, BACKSLASH) -> buffer.readByte()
      else -> break
    }.also { slashOrBackslash ->
      when (separator) {
        null -> separator = separatorOf(slashOrBackslash)
      }
    }
    rootSlashCount++
  }

  // Only a backslash-led run of two or more is UNC. A slash-led "//a" collapses to "/a".
  val isUNCPath = rootSlashCount >= 2 && separator == BACKSLASH
  when {
    isUNCPath -> {
      canonicalPath.write(separator!!)
      canonicalPath.write(separator)
    }
    rootSlashCount > 0 -> {
      canonicalPath.write(separator!!)
    }
    else -> {
      val length = buffer.indexOfElement(SEPARATORS)
      when (separator) {
        null -> separator = if (length != -1L) separatorOf(buffer[length]) else separatorOf(
            ClassPathEntry.DIRECTORY_SEPARATOR)
      }
      if (separator == BACKSLASH && buffer.size >= 2 && buffer[1] == ':'.toByte()) {
        val c = buffer[0].toInt().toChar()
        if (c in 'a'..'z' || c in 'A'..'Z') {
          // length == 2 means "C:\" is rooted and its backslash is kept. Otherwise "C:foo" keeps
          // only "C:".
          if (length == 2L) {
            canonicalPath.write(buffer, 3L) // Drive letter + ":\".
          } else {
            canonicalPath.write(buffer, 2L) // Drive letter + ':'.
          }
        }
      }
    }
  }

  // True whenever some root or drive prefix was written.
  val removedDotDot = canonicalPath.size > 0L

  // Interpret the subsequent names.
  val names = mutableListOf<ByteString>()
  while (!buffer.exhausted()) {
    val length = buffer.indexOfElement(SEPARATORS)
    val name = when (length) {
      -1L -> buffer.readByteString(buffer.size)
      else -> {
        buffer.readByteString(length).also {
          buffer.readByte() // Discard the separator.
        }
      }
    }

    when (name) {
      PARENT_DIR -> { // Remove a parent directory.
        when {
          // A ".." directly after the root is dropped, so "/.." becomes "/".
          removedDotDot && names.isEmpty() -> {
            // A dot-dot right after the root is dropped.
          }
          // && binds tighter than ||. A relative leading ".." stays, so "../.." is kept whole, and
          // without normalize every ".." is kept.
          normalize && (removedDotDot || names.isNotEmpty() && names.last() != PARENT_DIR) -> {
            // For a UNC path, names[0] is the host.
            if (isUNCPath && names.size == 1) {
              // The first name of a UNC path stays.
            } else {
              names.removeAt(names.size - 1)
            }
          }
          else -> {
            names.add(name)
          }
        }
      }
      // Empty names from "a//b" and trailing separators are skipped, as is ".". So "a/./b/../c"
      // normalizes to "a/c".
      CURRENT_DIR, ByteString.EMPTY -> {
        // Do nothing.
      }
      else -> {
        names.add(name)
      }
    }
  }

  // Join the names.
  for (i in names.indices) {
    if (i > 0) {
      // Every branch above sets separator, so it is non-null here.
      canonicalPath.write(separator!!)
    }
    canonicalPath.write(names[i])
  }

  // An empty result becomes ".".
  return ClassPathEntry(if (canonicalPath.size == 0L) {
    CURRENT_DIR
  } else {
    canonicalPath.readByteString(canonicalPath.size)
  })
}

fun separatorOf(b: Byte) = when (b) {
  '/'.toByte() -> SLASH
  '\\'.toByte() -> BACKSLASH
  else -> error("not a directory separator: $b")
}

fun separatorOf(s: String) = when (s) {
  "/" -> SLASH
  "\\" -> BACKSLASH
  else -> error("not a directory separator: $s")
}
