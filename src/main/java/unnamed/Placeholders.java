/*
 * Abstract type with an empty nested Marker interface and no members of its own.
 */
package unnamed;

public abstract class Placeholders {

    public interface Marker {
    }

    /**
     * Shared empty instance.
     */
    public static final Placeholders EMPTY = new Placeholders() {};
}
