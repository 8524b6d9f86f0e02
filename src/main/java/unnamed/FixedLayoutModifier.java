/*
 * Placeable subclass that packs a fixed width and height at construction and stores a layout type
 * integer. The overridden hooks behave the same for every layoutType value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedLayoutModifier extends androidx.compose.ui.layout.Placeable {
    public final int layoutType;

    public FixedLayoutModifier(int width, int height, int type) {
        super();
        this.layoutType = type;
        // width in the high 32 bits, height in the low 32 bits
        switch (type) {
            case 1:
                n0((height & 0xFFFFFFFFL) | ((long) width << 32));
                return;
            default:
                n0((height & 0xFFFFFFFFL) | ((long) width << 32));
                return;
        }
    }

    @Override
    public final int W(BinaryOperation binaryOperation) {
        // Integer.MIN_VALUE comes back whatever layoutType holds.
        switch (layoutType) {
            case 0:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    @Override
    public final void l0(long j, float f, Function1 function1) {
        switch (layoutType) {
            case 0:
            default:
        }
    }

    private void placeWithLayer(long position, float zIndex, Function1 layerBlock) {
    }

    private void placeAt(long position, float zIndex, Function1 layerBlock) {
    }
}
