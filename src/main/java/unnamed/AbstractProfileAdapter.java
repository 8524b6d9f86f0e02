package unnamed;

/**
 * Base of BaseStateHolder. Its one user calls none of its members, so it declares none.
 */
public abstract class AbstractProfileAdapter {
}
