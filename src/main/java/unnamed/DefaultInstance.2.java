/*
 * Holds one shared instance, created once when the class loads.
 */
package unnamed;

public final class DefaultInstance {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
