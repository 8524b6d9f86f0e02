/*
 * Items with a code and an id; matching defaults to equals.
 */
package unnamed;

public interface Matchable2 {
    default boolean matches(Matchable2 matchable2) {
        return equals(matchable2);
    }

    int getCode();

    int getId();
}
