/*
 * A RetainedState that adds one mutable int counter, which starts at zero.
 */
package unnamed;

public final class RetainedCounterState extends RetainedState {
   public int count;
}
