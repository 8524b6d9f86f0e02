/*
 * Exposes one static, mutable, initially empty HashSet shared process-wide.
 */
package unnamed;

import java.util.HashSet;

public final class SharedSets {
    public static final HashSet entries = new HashSet();
}
