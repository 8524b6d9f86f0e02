package unnamed;

/**
 * Arguments of a navigation destination, read from its argument bundle.
 */
public interface DestinationArgs extends androidx.navigation.NavArgs {
}
