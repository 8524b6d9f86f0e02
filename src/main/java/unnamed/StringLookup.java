/*
 * Contract for finding strings that match an input and for setting a NamedValue listener.
 */
package unnamed;

import java.util.List;

public interface StringLookup {

	List<String> findMatches(String input);

	void setListener(NamedValue namedValue);
}
