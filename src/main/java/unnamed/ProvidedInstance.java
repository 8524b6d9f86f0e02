package unnamed;

/**
 * The value that the stateless Dagger factories HolderProvider, VsProvider and
 * SingletonProviderFactory build with its no-argument constructor each time they are asked for one (get(), provide()). It takes no
 * dependencies; the rest of its work is not in this tree.
 */
public final class ProvidedInstance {
}
