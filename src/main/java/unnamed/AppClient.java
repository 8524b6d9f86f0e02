package unnamed;

/**
 * The app client ModuleProvider3 kind 5 passes through after a null check; the rest of its work is
 * not in this tree.
 */
public interface AppClient {
}
