package unnamed;

/**
 * This is a screen contract that can be told to reload its content.
 */
public interface RefreshableScreen extends ComposedContract {
    void refreshContent();
}
