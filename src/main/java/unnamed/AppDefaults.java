/*
 * Publishes MainDispatcherLoader.dispatcher as DEFAULT after first reading
 * DispatcherProvider.DEFAULT_DISPATCHER during class initialization.
 */
package unnamed;

public final class AppDefaults {
    public static final MainDispatcherBase DEFAULT;

    static {
        DefaultDispatcher defaultDispatcher = DispatcherProvider.DEFAULT_DISPATCHER;
        DEFAULT = MainDispatcherLoader.dispatcher;
    }
}
