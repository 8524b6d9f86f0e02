/*
 * Helpers over an okio FileSystem: one makes an empty file at a path when nothing exists there,
 * the other empties a directory tree depth-first while leaving the directory itself in place. Both
 * pass any Throwable through sneakyThrow, so checked IOExceptions reach callers even though
 * neither method declares them.
 */
package unnamed;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheUtils {
    public static void createIfMissing(FileSystem scanFilter, Path classPathEntry) {
        try {
            if (!scanFilter.exists(classPathEntry)) {
                // Opening a sink with mustCreate false and closing it at once leaves an empty file
                // at the path.
                Closeable closeable = scanFilter.sink(classPathEntry, false);
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    // A runtime exception from close propagates; checked exceptions from close are
                    // swallowed.
                    throw e;
                } catch (Exception ignored) {
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final void deleteContents(FileSystem scanFilter, Path classPathEntry) {
        try {
            List<Path> entries;
            try {
                entries = scanFilter.list(classPathEntry);
            } catch (FileNotFoundException unused) {
                // A missing directory counts as already empty, so nothing is thrown.
                return;
            }
            IOException iOException = null;
            for (Path classPathEntry2 : entries) {
                try {
                    if (scanFilter.metadata(classPathEntry2).isDirectory()) {
                        // Subdirectories are emptied first so the delete below meets an empty
                        // directory.
                        deleteContents(scanFilter, classPathEntry2);
                    }
                    scanFilter.delete(classPathEntry2);
                } catch (IOException e) {
                    if (iOException == null) {
                        // Only the first failure is kept; the loop still tries every remaining
                        // entry before rethrowing it.
                        iOException = e;
                    }
                }
            }
            if (iOException != null) {
                throw iOException;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable leave unchanged; the return type only
        // lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
