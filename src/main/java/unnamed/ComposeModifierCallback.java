package unnamed;

public interface ComposeModifierCallback extends androidx.compose.ui.d.b {
    /**
     * Receives a DensityConverter and the parent's value. The result type is not constrained.
     */
    Object applyContent(DensityConverter density, Object parentDensityUnit);
}
