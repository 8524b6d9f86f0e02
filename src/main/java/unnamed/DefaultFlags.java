/*
 * An immutable pair of an enabled flag and a count, with DEFAULT holding count 0 and enabled
 * false.
 */
package unnamed;

public final class DefaultFlags {
    public static final DefaultFlags DEFAULT = new DefaultFlags(0, false);
    public final boolean enabled;
    public final int count;

    /**
     * Takes count before enabled, the reverse of the field order.
     */
    public DefaultFlags(int count, boolean enabled) {
        this.enabled = enabled;
        this.count = count;
    }
}
