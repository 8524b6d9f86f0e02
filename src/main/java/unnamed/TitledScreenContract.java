/*
 * Adds no members; it only names TitledScreenView as a contract.
 */
package unnamed;

public interface TitledScreenContract extends TitledScreenView
{


}
