/*
 * Extends ValueSource5 with listIds, which returns integer ids as a list.
 */
package unnamed;

import java.util.List;

public interface IntListSource extends ValueSource5 {
    List<Integer> listIds();
}
