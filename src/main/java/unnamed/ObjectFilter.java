package unnamed;

/**
 * A type that AppUtils is declared as; nothing calls a member through it, so it declares none.
 */
public interface ObjectFilter {
}
