package unnamed;

/**
 * Base of DefaultConstants. Its subclass calls none of its members, so it declares none.
 */
public class ConstantsBase {
}
