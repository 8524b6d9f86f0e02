/*
 * Narrows ValueSource5 so that getValue returns a list of Integer.
 */
package unnamed;

import java.util.List;

public interface IntListHolder extends ValueSource5 {
    List<Integer> getValue();
}
