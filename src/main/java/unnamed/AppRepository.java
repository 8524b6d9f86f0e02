package unnamed;

/**
 * The app repository ModuleProvider3 kind 6 passes through after a null check; the rest of its work
 * is not in this tree.
 */
public interface AppRepository {
}
