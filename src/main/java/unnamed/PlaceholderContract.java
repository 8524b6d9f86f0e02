package unnamed;

/**
 * Base of NoOpPlaceholder. Its one user calls none of its members, so it declares none.
 */
public interface PlaceholderContract {
}
