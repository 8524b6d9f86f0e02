/*
 * Exposes one public, mutable static field typed as its own class, which starts out null.
 */
package unnamed;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
