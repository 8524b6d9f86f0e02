package unnamed;

/**
 * The service dependency that FragmentContext, AppServiceProvider kind 0 and ServiceProvider23 kind 3
 * hand out (SystemServiceProvider kind 10 passes it through); the rest of its work is not in this tree.
 */
public interface ServiceDependency {
}
