/*
 * Computes a path relative to a base after normalizing both. It returns null when the base climbs
 * out with leading .. segments that the path does not share. When the base is the empty path and
 * differs from the path, the normalized path is returned unchanged; otherwise the relativized path
 * is returned without a trailing separator.
 */
package unnamed

import java.nio.file.Path
import java.nio.file.Paths

object PathUtils {

    @JvmField
    val CURRENT_DIR: Path = Paths.get("")
    @JvmField
    val PARENT_DIR: Path = Paths.get("..")

    @JvmStatic
    fun relativePath(path: Path, base: Path): Path? {
        val normalizedBase = base.normalize()
        var result = path.normalize()
        val relativize = normalizedBase.relativize(result)
        val min = Math.min(normalizedBase.nameCount, result.nameCount)
        // Walks the shared leading names: for base ../a and path b, the first base name is .. but
        // the path's first name is b, so computation fails.
        for (i in 0 until min) {
            val name = normalizedBase.getName(i)
            val parentDir = PARENT_DIR
            if (name != parentDir) {
                break
            } else if (result.getName(i) != parentDir) {
                ErrorReporter.fail("Unable to compute relative path")
                return null
            }
        }
        if (result == normalizedBase || normalizedBase != CURRENT_DIR) {
            val relativeString = relativize.toString()
            val separator = relativize.getFileSystem().getSeparator()
            // Drop a trailing separator from the relative path.
            if (relativeString.endsWith(separator, false)) {
                val fileSystem = relativize.getFileSystem()
                var length = relativize.getFileSystem().getSeparator().length
                if (length < 0) {
                    ErrorReporter.fail("Requested character count $length is less than zero.")
                    return null
                }
                // For c/ with separator / the length becomes 1 and the path becomes c.
                length = relativeString.length - length
                if (length < 0) {
                    length = 0
                }
                result = fileSystem.getPath(relativeString.take(length))
            } else {
                result = relativize
            }
        }
        return result
    }
}
