/*
 * Mutable box around one nullable Integer, read and written through a public field.
 */
package unnamed;

public final class IntegerHolder {
    public Integer instance;
}
