/*
 * Adds a single String-returning getValue to ValueSource5.
 */
package unnamed;

public interface ValueProvider2 extends ValueSource5 {

    String getValue();

}
