/*
 * Keeps a HashSet of items reachable through the static volatile instance field.
 */
package unnamed;

import java.util.HashSet;

public final class ItemRegistry {
    public static volatile ItemRegistry instance;
    public final HashSet items = new HashSet<>();
}
