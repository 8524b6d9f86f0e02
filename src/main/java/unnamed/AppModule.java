package unnamed;

/**
 * The application's module. It holds no state: the factories ModuleDependencies builds with it
 * take it only as their owner and produce their values without reading it.
 */
public final class AppModule {
}
