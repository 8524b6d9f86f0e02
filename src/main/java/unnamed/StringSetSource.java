/*
 * Supplies a set of strings through a single getter.
 */
package unnamed;

import java.util.Set;

public interface StringSetSource {
    Set<String> getValues();
}
