/*
 * Reusable measurement storage: three arrays (layout objects, floats and bytes) that each start
 * with 32 slots, an int size starting at 0, and two hash sets, one for LayoutNode requests and one
 * for layout objects.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class MeasureScratch {
    public androidx.compose.ui.layout.s[] placeables = new androidx.compose.ui.layout.s[32];
    public float[] weights = new float[32];
    public byte[] flags = new byte[32];
    public int size;
    public final HashObjectSet<Request3<LayoutNode>> nodeStates = EmptyStateFactory.create();
    public final HashObjectSet<androidx.compose.ui.layout.s> measurables = EmptyStateFactory.create();

}
