package unnamed;

/**
 * Base for entries that carry an int value and a boolean flag, both fixed at construction.
 */
public class BaseEntry {
    public final int value;
    public final boolean flag;

    public BaseEntry(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
