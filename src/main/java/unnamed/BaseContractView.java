package unnamed;

/**
 * Supertype of SupportContract. Nothing calls a member through it, so it declares none.
 */
public interface BaseContractView {
}
