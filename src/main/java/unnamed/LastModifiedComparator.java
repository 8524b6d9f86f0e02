/*
 * Orders Files by last-modified time, newest first: times 200 and 100 compare as -1. Non-File
 * arguments fail the cast.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    public final int compare(Object o, Object o2) {
        return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
    }
}
