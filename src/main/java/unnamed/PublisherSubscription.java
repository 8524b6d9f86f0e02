/*
 * Two-method contract: cancel, or request a count given as a long.
 */
package unnamed;

public interface PublisherSubscription {
    void cancel();
    
    void request(long count);
}
