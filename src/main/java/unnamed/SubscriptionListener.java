/*
 * Interface extending PresenterView4 without adding members of its own.
 */
package unnamed;

public interface SubscriptionListener extends PresenterView4 {
}
