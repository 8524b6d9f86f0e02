package unnamed;

/**
 * Base of ComponentRoot. Its subclass calls none of its members, so it declares none.
 */
public abstract class ComponentBase {
}
