/*
 * Holds one shared TextStyleOptions default, created at class load.
 */
package unnamed;

public final class EmptyStateHolder {
    public static final TextStyleOptions defaultValue;

    static {
        defaultValue = new TextStyleOptions(null, new ParagraphStyleOptions(0));
    }
}
