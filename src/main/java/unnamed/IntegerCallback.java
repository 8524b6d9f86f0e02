/*
 * Final Callback2 implementation typed to Integer that adds no members.
 */
package unnamed;

public final class IntegerCallback implements Callback2<Integer> {
}
