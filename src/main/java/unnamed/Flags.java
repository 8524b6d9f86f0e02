/*
 * Immutable pair of boolean switches, with OFF and ON as shared all-false and all-true constants.
 */
package unnamed;

public final class Flags {
    public static final Flags OFF = new Flags(false, false);
    public static final Flags ON = new Flags(true, true);
    public final boolean enabled, strict;

    public Flags(boolean enabled, boolean strict) {
        this.enabled = enabled;
        this.strict = strict;
    }
}
