/*
 * Keeps a fixed width and two snapshot-state floats for height and depth. The static block makes
 * one DeeplinkAndMetadataUtils.wrapCallbacks call when the class is first loaded.
 */
package unnamed;

public final class SizeHolder {
    public final float width;
    public final FloatValueHolder heightState;
    public final FloatValueHolder depthState;

    static {
        DeeplinkAndMetadataUtils.wrapCallbacks(new ComposeLambda14(7), new MultiMapper(9));
    }

    public SizeHolder(float f, float f2, float f3) {
        this.width = f;
        this.depthState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(f3);
        this.heightState = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(f2);
    }

    public final float getHeight() {
        // heightState is read through MutableFloatStateImpl, so it must hold that implementation
        // or the cast fails.
        return ((MutableFloatStateImpl) this.heightState).getFloat();
    }
}
