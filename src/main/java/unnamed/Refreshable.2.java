/*
 * Declares a modifier node factory that can also be asked to refresh.
 */
package unnamed;

public interface Refreshable extends ModifierNodeFactory {
    void refresh();
}
