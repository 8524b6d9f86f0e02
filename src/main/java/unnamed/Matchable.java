/*
 * Declares one test of whether this object matches another Matchable.
 */
package unnamed;

public interface Matchable {
    boolean matches(Matchable other);
}
