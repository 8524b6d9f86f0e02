/*
 * Single-method contract for objects that can refresh.
 */
package unnamed;

public interface Refreshable14 {

    void refresh();
}
