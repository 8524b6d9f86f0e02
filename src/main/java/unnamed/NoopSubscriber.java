/*
 * Subscription listener that declares no members of its own.
 */
package unnamed;

public final class NoopSubscriber implements SubscriptionListener {
}
