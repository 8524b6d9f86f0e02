/*
 * Orders versions by major number, then minor number, ignoring name and tag. For example, 2.1
 * sorts after 1.9, and comparing 2.1 with 2.3 gives -2.
 */
package unnamed;

public final class SortableVersion implements Comparable {

    public final int major;
    public final int minor;
    public final String name;
    public final String tag;

    public SortableVersion(String name, int major, String tag, int minor) {
        // Name and tag must not be null; the getClass calls throw NullPointerException otherwise.
        name.getClass();
        tag.getClass();
        this.major = major;
        this.minor = minor;
        this.name = name;
        this.tag = tag;
    }

    @Override
    public final int compareTo(Object obj) {
        SortableVersion sortableVersion = (SortableVersion) obj;
        sortableVersion.getClass();
        int i = this.major - sortableVersion.major;
        return i == 0 ? this.minor - sortableVersion.minor : i;
    }
}
