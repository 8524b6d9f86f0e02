/*
 * A final Holder subclass that adds no fields or methods.
 */
package unnamed;

public final class ComposeHolder extends Holder {
}
