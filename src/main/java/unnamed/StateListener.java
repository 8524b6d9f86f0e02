/*
 * Adds no members to PresenterView, only a separate type name for the same contract.
 */
package unnamed;

public interface StateListener extends PresenterView {
}
