/*
 * A marker interface that adds no members to ScreenBase3.
 */
package unnamed;

public interface DataHolder3 extends ScreenBase3 {
}
