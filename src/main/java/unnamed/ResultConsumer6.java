/*
 * Declares a callback that receives a SubscriberCallbacks result.
 */
package unnamed;

public interface ResultConsumer6 {
    void onResult(SubscriberCallbacks subscriberCallbacks);
}
