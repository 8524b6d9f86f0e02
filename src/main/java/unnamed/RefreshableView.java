/*
 * Contract that adds one refresh call with no arguments and no result.
 */
package unnamed;

public interface RefreshableView extends ComposedContract {
    
    void refresh();
}
