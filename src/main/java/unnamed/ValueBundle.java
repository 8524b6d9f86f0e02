/*
 * Holds a ValueKey and a BaseLogHandler in two final fields set by the constructor.
 */
package unnamed;

public final class ValueBundle {
    public final ValueKey key;
    public final BaseLogHandler value;

    public ValueBundle(ValueKey key, BaseLogHandler value) {
        this.key = key;
        this.value = value;
    }
}
