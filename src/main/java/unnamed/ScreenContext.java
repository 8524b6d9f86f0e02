package unnamed;

/**
 * The view side of a screen whose presenter follows the gateway model: the connection status,
 * refresh, action, enabled-state and error callbacks of {@link ComposedContract}. Schedule block
 * presenters bound to it take the daily schedule fragments as their view.
 */
public interface ScreenContext extends ComposedContract {
}
