/*
 * A CallbackHolder implementation that adds no members of its own.
 */
package unnamed;

public final class EmptyCallbackHolder implements CallbackHolder {
}
