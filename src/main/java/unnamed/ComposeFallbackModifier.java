/*
 * A modifier class whose only constructor passes null to ModifierBase.
 */
package unnamed;

public final class ComposeFallbackModifier extends ModifierBase {
    protected ComposeFallbackModifier() {
        super(null);
    }
}
