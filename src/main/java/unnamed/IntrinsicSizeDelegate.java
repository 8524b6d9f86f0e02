package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * An IntrinsicDimension that forwards every query to the delegate held in delegateState.
 */
public final class IntrinsicSizeDelegate implements IntrinsicDimension
{
    public final MutableValue delegateState;
    
    /**
     * Defaults to a DefaultIntrinsicDimension(0) delegate.
     */
    public IntrinsicSizeDelegate() {
        this(0);
    }
    
    /**
     * The flags value is not read; every call gets a DefaultIntrinsicDimension(0) delegate.
     */
    public IntrinsicSizeDelegate(final int flags) {
        this(new DefaultIntrinsicDimension(0));
    }
    
    public IntrinsicSizeDelegate(final IntrinsicDimension intrinsicDimension) {
        this.delegateState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(intrinsicDimension, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
    
    @Override
    public int minIntrinsicHeight(final DensityConverter densityConverter) {
        // Each query reads the current delegate value rather than a cached one. The state must be
        // a MutableValueImpl or the cast throws.
        return ((IntrinsicDimension) ((MutableValueImpl) this.delegateState).getValue()).minIntrinsicHeight(densityConverter);
    }
    
    @Override
    public int minIntrinsicHeightForDirection(final DensityConverter densityConverter, final LayoutDirection layoutDirection) {
        return ((IntrinsicDimension) ((MutableValueImpl) this.delegateState).getValue()).minIntrinsicHeightForDirection(densityConverter, layoutDirection);
    }
    
    @Override
    public int minIntrinsicWidth(final DensityConverter densityConverter) {
        return ((IntrinsicDimension) ((MutableValueImpl) this.delegateState).getValue()).minIntrinsicWidth(densityConverter);
    }
    
    @Override
    public int minIntrinsicWidthForDirection(final DensityConverter densityConverter, final LayoutDirection layoutDirection) {
        return ((IntrinsicDimension) ((MutableValueImpl) this.delegateState).getValue()).minIntrinsicWidthForDirection(densityConverter, layoutDirection);
    }
}
