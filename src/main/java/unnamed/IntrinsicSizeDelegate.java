package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * An IntrinsicDimension that forwards every query to the delegate held in delegateState.
 */
public final class IntrinsicSizeDelegate implements IntrinsicDimension
{
    public final androidx.compose.runtime.MutableState delegateState;
    
    /**
     * Defaults to a FixedTopInsets(0) delegate (all insets 0).
     */
    public IntrinsicSizeDelegate() {
        this(0);
    }
    
    /**
     * The flags value is not read; every call gets a FixedTopInsets(0) delegate.
     */
    public IntrinsicSizeDelegate(final int flags) {
        this(new FixedTopInsets(0));
    }
    
    public IntrinsicSizeDelegate(final IntrinsicDimension intrinsicDimension) {
        this.delegateState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(intrinsicDimension, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
    
    @Override
    public int minIntrinsicHeight(final DensityConverter densityConverter) {
        // Each query reads the current delegate value rather than a cached one. The state must be
        // a MutableState.
        return ((IntrinsicDimension) this.delegateState.getValue()).minIntrinsicHeight(densityConverter);
    }
    
    @Override
    public int minIntrinsicHeightForDirection(final DensityConverter densityConverter, final LayoutDirection layoutDirection) {
        return ((IntrinsicDimension) this.delegateState.getValue()).minIntrinsicHeightForDirection(densityConverter, layoutDirection);
    }
    
    @Override
    public int minIntrinsicWidth(final DensityConverter densityConverter) {
        return ((IntrinsicDimension) this.delegateState.getValue()).minIntrinsicWidth(densityConverter);
    }
    
    @Override
    public int minIntrinsicWidthForDirection(final DensityConverter densityConverter, final LayoutDirection layoutDirection) {
        return ((IntrinsicDimension) this.delegateState.getValue()).minIntrinsicWidthForDirection(densityConverter, layoutDirection);
    }
}
