/*
 * Splits a File's path into a root and its name segments and returns them as kotlin.io
 * FilePathComponents; the root covers separator roots, double-separator prefixes and drive
 * letters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
package unnamed

import java.io.File
import kotlin.io.FilePathComponents

object FilePathUtils {

    @JvmStatic
    fun File.toPathComponents(): FilePathComponents {
        val path = path!!
        // With "/" as separator: "/a/b" gives root "/", while "//srv/share/x" finds separators at
        // 5 and 11, so length is 12 and the root is "//srv/share/". "//srv" alone gives length 1,
        // "C:/x" gives root "C:/", and "a/b" gives no root.
        var length = path.indexOf(File.separatorChar, 0).let { index ->
            when (index) {
                0 -> when {
                    path.length <= 1 || path[1] != File.separatorChar -> 1
                    else -> path.indexOf(File.separatorChar, 2).let { nextIndex ->
                        when {
                            nextIndex >= 0 -> when (val nextAfterNext = path.indexOf(File.separatorChar, nextIndex + 1)) {
                                -1 -> path.length; else -> nextAfterNext + 1
                            }
                            else -> 1
                        }
                    }
                }

                -1 -> when {
                    // Without a separator only a trailing colon marks a drive root: "C:" but not "a:b".
                    !path.endsWith(':') -> 0
                    ':' in path -> path.length
                    else -> 0
                }

                else -> when (path[index - 1]) {
                    ':' -> index + 1
                    else -> 0
                }
            }
        }
        val root = path.substring(0, length)
        val subPath = path.substring(length)
        // A path equal to its root yields no segments, while a trailing separator adds an empty
        // last segment: "a/" gives [a, ""].
        val segments = if (subPath.isEmpty()) emptyList() else subPath.split(File.separatorChar).map { File(it) }
        return FilePathComponents(File(root), segments)
    }
}
