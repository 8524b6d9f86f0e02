package unnamed;

/**
 * Supertype of ExecutableAction. Nothing calls a member through it, so it declares none.
 */
public interface VarargsCallback {
}
