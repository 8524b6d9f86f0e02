/*
 * Stateless class with one shared instance held in a static field.
 */
package unnamed;

public final class EmptyInstanceHolder {
    public static final EmptyInstanceHolder instance = new EmptyInstanceHolder();

    public EmptyInstanceHolder() {
    }
}
