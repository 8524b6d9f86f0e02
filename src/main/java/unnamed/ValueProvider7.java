/*
 * Declares one int getter for implementations to supply a value.
 */
package unnamed;

public interface ValueProvider7 {

    int getValue();
}
