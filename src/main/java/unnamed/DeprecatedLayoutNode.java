/*
 * Empty deprecated subclass of DeprecatedBaseHolder that also implements SessionControl.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public final class DeprecatedLayoutNode extends DeprecatedBaseHolder implements SessionControl {
}
