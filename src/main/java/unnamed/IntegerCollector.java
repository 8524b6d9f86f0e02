/*
 * ValueCollector typed to Integer, declaring no members of its own.
 */
package unnamed;

public final class IntegerCollector implements ValueCollector<Integer> {
}
