/*
 * A value source that also supplies a list of integer indices.
 */
package unnamed;

import java.util.List;

public interface IndexListProvider extends ValueSource5 {
    List<Integer> getIndices();
}
