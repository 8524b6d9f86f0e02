/*
 * A base screen view that adds a single start operation.
 */
package unnamed;

public interface Startable3 extends BaseScreenView2 {
    void start();
}
