/*
 * Marker contract that adds no members to ComposedContract.
 */
package unnamed;

public interface CommissioningDisplayContract extends ComposedContract {

}
