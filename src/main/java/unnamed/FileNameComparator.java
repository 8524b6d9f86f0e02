/*
 * Orders files by the first MAX_EVENT_COUNT characters of their names. Each name must be at least
 * that long, or substring throws StringIndexOutOfBoundsException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        File file = (File) o;
        File file2 = (File) o1;
        return file.getName().substring(0, CrashlyticsFileStore.MAX_EVENT_COUNT).compareTo(file2.getName().substring(0, CrashlyticsFileStore.MAX_EVENT_COUNT));
    }
}
