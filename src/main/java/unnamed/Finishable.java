/*
 * Screen view contract with a single finish callback.
 */
package unnamed;

public interface Finishable extends BaseScreenView2 {

    void finish();
}
