/*
 * Supplies a map from string keys to string values. table is one shared constant, created once
 * when the interface initializes.
 */
package unnamed;

import java.util.Map;

public interface StringTable {
    public static final oh8 table = new oh8(oh8.a.a);

    Map<String, String> getStrings();
}
