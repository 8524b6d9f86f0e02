/*
 * Answers yes or no for an integer index through isSet.
 */
package unnamed;

public interface BooleanLookup {
    boolean isSet(int index);
}
