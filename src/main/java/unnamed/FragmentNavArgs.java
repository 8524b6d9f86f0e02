package unnamed;

/**
 * Arguments of a navigation destination, read from its argument bundle.
 */
public interface FragmentNavArgs extends androidx.navigation.NavArgs {
}
