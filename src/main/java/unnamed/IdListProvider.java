/*
 * A ValueSource5 that also supplies a list of integer ids.
 */
package unnamed;

import java.util.List;

public interface IdListProvider extends ValueSource5 {
    List<Integer> getIds();
}
