package unnamed;

/**
 * Exposes the app-widget graph. Its only implementor, the application, builds it once and caches it.
 */
public interface ItemSource {
    WidgetComponent getItems();
}
