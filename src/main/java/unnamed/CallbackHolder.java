package unnamed;

/**
 * Holds a callback. Its only implementer, EmptyCallbackHolder, declares nothing and no caller
 * calls a member on it, so it declares none.
 */
public interface CallbackHolder {
}
