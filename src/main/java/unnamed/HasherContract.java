package unnamed;

/**
 * Supertype of HasherSkeleton. Nothing calls a member through it, so it declares none.
 */
public interface HasherContract {
}
