package unnamed;

/**
 * Base of BaseSettings. Its subclass calls none of its members, so it declares none.
 */
public abstract class AbstractSettings {
}
