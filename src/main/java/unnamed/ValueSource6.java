/*
 * Extends ValueSource5 with a getter that returns its value as a String.
 */
package unnamed;

public interface ValueSource6 extends ValueSource5 {

    String getValue();

}
