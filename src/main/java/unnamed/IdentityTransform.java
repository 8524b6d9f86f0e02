/*
 * Modifier callback whose applyContent ignores the density and the input and returns this same
 * instance.
 */
package unnamed;

public final class IdentityTransform implements ComposeModifierCallback {
    public final MultiCallbackAdapter source;

    public IdentityTransform(MultiCallbackAdapter multiCallbackAdapter) {
        this.source = multiCallbackAdapter;
    }

    @Override
    public final Object applyContent(DensityConverter densityConverter, Object obj) {
        return this;
    }
}
