package unnamed;

/**
 * Density-aware placement contract: place against a Ruler with a float offset, and expose the
 * layout coordinates.
 */
public interface LayoutPlacer2 extends DensityConverter {
    void placeWithOffset(androidx.compose.ui.layout.Ruler layout, float f);

    androidx.compose.ui.layout.LayoutCoordinates getLayoutState();
}
