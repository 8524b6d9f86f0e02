/*
 * Declares no methods; only ties a downstream type to an upstream type.
 */
package unnamed;

public interface SubscriberOperator<Downstream, Upstream> {
}
