/*
 * Single-method interface whose getMillis takes no arguments and returns a long.
 */
package unnamed;

public interface TimeMillisSupplier {

    long getMillis();
}
