/*
 * Supplies one shared StateProvider instance and declares no other members.
 */
package unnamed;

public final class DefaultStateProvider implements StateProvider {
    public static final DefaultStateProvider instance = new DefaultStateProvider();
}
