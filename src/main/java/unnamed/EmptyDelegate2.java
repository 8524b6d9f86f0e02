/*
 * A final class with no members; it only joins Applicator and ConstraintWidgetState.
 */
package unnamed;

public final class EmptyDelegate2 implements Applicator, ConstraintWidgetState {
}
