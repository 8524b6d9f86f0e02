package unnamed;

/**
 * One environment's scope of the app graph, as ServiceModule.EnvironmentFactory builds it.
 */
public interface EnvironmentScope {
}
