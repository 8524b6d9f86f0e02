/*
 * Makes sure a file's parent path exists as a directory, first deleting a plain file in the way
 * when it is named firebaseSessions. A file with no parent is left alone, and directory creation
 * failures are rethrown as an IOException wrapping the cause.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.nio.file.Files

internal object FileUtils {
    public fun ensureParentDirectory(file: File) {
        file.parentFile?.apply {
            if (exists() && !isDirectory) {
                if (name == "firebaseSessions") {
                    if (!delete()) {
                        CrashlyticsBuildIdParser.throwIoException(this, "Failed to delete conflicting file: ")
                        return
                    }
                }
            }
            if (!isDirectory) {
                try {
                    Files.createDirectories(toPath())
                } catch (e: Exception) {
                    throw IOException("Failed to create directory: $this", e)
                }
            }
        }
    }
}
