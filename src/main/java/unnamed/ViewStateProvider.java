/*
 * Modifier node factory that also supplies the current screen view state.
 */
package unnamed;

public interface ViewStateProvider extends ModifierNodeFactory {
    ScreenViewState getViewState();
}
