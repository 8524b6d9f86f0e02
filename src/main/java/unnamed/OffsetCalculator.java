/*
 * Computes a position offset for a wrapping picker from its item size, fractional index and scroll
 * offset, and ignores the float argument passed to transform.
 */
package unnamed;

import com.zenbetor.vicare.design.compose.ui.pickers.improved.WrappingPickerState;

public final class OffsetCalculator implements FloatTransform2 {
    public final WrappingPickerState state;

    public OffsetCalculator(WrappingPickerState wrappingPickerState) {
        this.state = wrappingPickerState;
    }

    @Override
    public final float transform(float n) {
        WrappingPickerState wrappingPickerState = this.state;
        MutableFloatStateImpl itemSize = (MutableFloatStateImpl)wrappingPickerState.itemSize;
        // An item size of zero short-circuits the result to zero.
        if (itemSize.getFloat() == 0.0f) {
            return 0.0f;
        }
        float shift = -FloatCompare.normalize(wrappingPickerState.getFractionalIndex());
        // For example, item size 100, a normalized index of 0.25 and offset 10 give 100 * -0.25 -
        // 10 = -35.
        return itemSize.getFloat() * shift - ((MutableFloatStateImpl)wrappingPickerState.offset).getFloat();
    }
}
