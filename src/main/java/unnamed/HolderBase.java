package unnamed;

/**
 * Base of DefaultHolder. Its one user calls none of its members, so it declares none.
 */
public abstract class HolderBase {
}
