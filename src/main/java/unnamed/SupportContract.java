/*
 * Adds no members of its own to BaseContractView.
 */
package unnamed;

public interface SupportContract extends BaseContractView {
}
