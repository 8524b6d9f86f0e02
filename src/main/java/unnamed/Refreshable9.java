/*
 * Extends a modifier node factory with a single refresh operation.
 */
package unnamed;

public interface Refreshable9 extends ModifierNodeFactory {
    void refresh();
}
