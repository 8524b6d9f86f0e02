/*
 * Adds a no-argument reset method to the PresenterView4 contract.
 */
package unnamed;

public interface Resettable3 extends PresenterView4 {
    public void reset();
}
