/*
 * Marker interface extending the base contract without adding any members.
 */
package unnamed;

public interface SpecializedContract extends BaseContract
{
}
