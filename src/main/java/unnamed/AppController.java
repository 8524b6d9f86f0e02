package unnamed;

/**
 * The app controller ModuleProvider3 kind 8 passes through after a null check; the rest of its work
 * is not in this tree.
 */
public interface AppController {
}
