package unnamed;

/**
 * Arguments of a navigation destination, read from its argument bundle.
 */
public interface NavigationArgs extends androidx.navigation.NavArgs {
}
