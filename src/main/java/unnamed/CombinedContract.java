/*
 * Joins the retry and refresh listener contracts without adding members.
 */
package unnamed;

public interface CombinedContract extends RetryAction2, RefreshListener2
{
}
