package unnamed;

/**
 * The app-widget dependency graph the application builds on first use (ItemSource.getItems);
 * DaggerWidgetComponent is its implementation.
 */
public interface WidgetComponent {
}
