package unnamed;

/**
 * Supertype of FloatArrayListener and ToggleListener2. Nothing calls a member through it, so it declares none.
 */
public interface BaseListener {
}
