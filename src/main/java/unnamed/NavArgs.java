package unnamed;

/**
 * Arguments of a navigation destination, read from its argument bundle.
 */
public interface NavArgs extends androidx.navigation.NavArgs {
}
