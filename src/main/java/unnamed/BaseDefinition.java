package unnamed;

/**
 * Base of EmptyDefExtension. Its one user calls none of its members, so it declares none.
 */
public abstract class BaseDefinition {
}
