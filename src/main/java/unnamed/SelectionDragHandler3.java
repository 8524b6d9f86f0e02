/*
 * Drives a cursor-handle drag for a TextFieldSelectionManager, writing every update into that
 * manager's fields and snapshot states. onDrag sets up the drag from the handle position. onDown
 * adds each movement delta and moves the collapsed selection to the text offset under the result.
 * onUp and onStop clear the s and t states, and onStart and onCancel do nothing. onDown builds on
 * the values that onDrag writes.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.TextRangeKt;

public final class SelectionDragHandler3 implements TextSelectionCallbacks {
    public final TextFieldSelectionManager selectionManager;

    public SelectionDragHandler3(final TextFieldSelectionManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onDrag(final long position, final androidx.compose.foundation.text.selection.d adjustment) {
        final TextFieldSelectionManager selectionManager = this.selectionManager;
        // The handle position from s(true) is adjusted through SelectionGeometry before it is
        // mapped into the text layout's inner coordinates.
        long adjusted = SelectionGeometry.getAdjustedCoordinates(selectionManager.s(true));
        TextFieldStateHolder state = selectionManager.d_3;
        // Nothing happens until the field has a state holder and a layout result.
        if (state != null) {
            TextLayoutProxy layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                // The translated point is stored in p and published through t as an OffsetMath. r
                // is zeroed so that later onDown deltas add up from this point.
                long dragStart = selectionManager.p = layoutResult.translateDecorationToInnerCoordinates(adjusted);
                OffsetMath startOffset = new OffsetMath(dragStart);
                ((SnapshotStateImpl) selectionManager.t).setValue(startOffset);
                selectionManager.r = 0L;
                // The handle state is set to Cursor before B(false) runs.
                Handle handle = Handle.Cursor;
                ((SnapshotStateImpl) selectionManager.s).setValue(handle);
                selectionManager.B(false);
            }
        }
    }

    @Override
    public final void onUp() {
        final TextFieldSelectionManager selectionManager = this.selectionManager;
        ((SnapshotStateImpl) selectionManager.s).setValue(null);
        ((SnapshotStateImpl) selectionManager.t).setValue(null);
    }

    @Override
    public final void onDown(final long delta) {
        final TextFieldSelectionManager selectionManager = this.selectionManager;
        // r grows by every delta, even when no layout is available. For example, with p=(10,5),
        // deltas of (3,0) and then (2,1) give r=(5,1) and a current position of (15,6).
        selectionManager.r = OffsetMath.plus(selectionManager.r, delta);
        TextFieldStateHolder state = selectionManager.d_3;
        if (state != null) {
            TextLayoutProxy layoutResult = state.getLayoutResult();
            if (layoutResult != null) {
                long current = OffsetMath.plus(selectionManager.p, selectionManager.r);
                OffsetMath currentOffset = new OffsetMath(current);
                ((SnapshotStateImpl) selectionManager.t).setValue(currentOffset);
                OffsetMapper offsetMapping = selectionManager.b;
                OffsetMath dragPosition = selectionManager.p();
                dragPosition.getClass();
                // Looks up the layout offset at p(), maps it back through the field's
                // OffsetMapper, and collapses it into an empty range at that offset.
                int offset = offsetMapping.transformedToOriginal(layoutResult.offsetForPosition(true, dragPosition.packedValue));
                long newRange = TextRangeKt.TextRange(offset, offset);
                // Only a changed range leads to feedback and a value update, so moves that land on
                // the same offset stop here.
                if (!TextRangeBox.rangeEquals(newRange, selectionManager.u().b)) {
                    TextFieldStateHolder currentState = selectionManager.d_3;
                    // Haptics run when there is no state holder or when the holder reports touch
                    // mode, and only if a performer is set.
                    if (currentState == null || (Boolean) ((SnapshotStateImpl) currentState.isInTouchMode).getValue()) {
                        HapticFeedbackPerformer haptics = selectionManager.l;
                        if (haptics != null) {
                            haptics.perform(9);
                        }
                    }
                    // The new range is sent through c together with the current text from u(),
                    // then stored in x as a TextRangeBox.
                    selectionManager.c.invoke(TextFieldSelectionManager.j(selectionManager.u().a, newRange));
                    selectionManager.x = new TextRangeBox(newRange);
                }
            }
        }
    }
    
    @Override
    public final void onCancel() {
    }
    
    @Override
    public final void onStop() {
        // Same reset as onUp: both the s and t states return to null.
        final TextFieldSelectionManager selectionManager = this.selectionManager;
        ((SnapshotStateImpl) selectionManager.s).setValue(null);
        ((SnapshotStateImpl) selectionManager.t).setValue(null);
    }
}
