/*
 * Marker interface that adds nothing beyond the ErrorView contract it extends.
 */
package unnamed;

public interface SavingsCalculatorHelpProvider extends ErrorView {
}
