package unnamed;

import java.util.List;

/**
 * Provides a list of integer indices.
 */
public interface IndexListProvider2 extends ValueSource5 {
	List<Integer> getIndices();
}
