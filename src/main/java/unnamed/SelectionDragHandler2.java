/*
 * Handles a pointer tap on a text field. It first requests focus, or shows the keyboard if the
 * field is already focused and not read-only. Then, if the field is focused and enabled, it places
 * the cursor at the tapped position. Outside selection mode, the layout position is mapped back to
 * an offset in the original text and sent through onValueChange. In selection mode, the offset is
 * passed to the selection manager instead.
 */
package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionDragHandler2 implements Function1 {
    public final FieldState state;
    public final FocusHandle focus;
    public final boolean readOnly;
    public final boolean enabled;
    public final TextFieldSelectionManager selectionManager;
    public final OffsetTranslator offsetMapping;

    public SelectionDragHandler2(FieldState state, FocusHandle focus, boolean readOnly, boolean enabled, TextFieldSelectionManager selectionManager, OffsetTranslator offsetMapping) {
        this.state = state;
        this.focus = focus;
        this.readOnly = readOnly;
        this.enabled = enabled;
        this.selectionManager = selectionManager;
        this.offsetMapping = offsetMapping;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PointerOffset offset = (PointerOffset) obj;
        FieldState state = this.state;
        if (!state.hasFocus()) {
            FocusHandle.request(this.focus);
        } else if (!readOnly) {
            KeyboardHandle keyboard = state.keyboardController;
            if (keyboard != null) {
                keyboard.show();
            }
        }
        // Focus is checked again after the request above, and if it is still missing, the tap does
        // nothing more.
        if (state.hasFocus() && enabled) {
            if (state.getHandleState() != HandleState.Selection) {
                LayoutProxy layoutResult = state.getLayoutResult();
                if (layoutResult != null) {
                    long position = offset.packed;
                    FieldProcessor processor = state.processor;
                    ValueCallback onValueChange = state.onValueChange;
                    // This offset is in the displayed text, and toOriginal maps it back to the
                    // stored value, so a display that differs from the value does not misplace the
                    // cursor.
                    int transformed = layoutResult.offsetForPosition(true, position);
                    int original = offsetMapping.toOriginal(transformed);
                    // packRange(original, original) is an empty range, so the selection collapses
                    // to a cursor at that offset.
                    onValueChange.invoke(FieldValue.copy(processor.value, null, RangeUtil.packRange(original, original), 5));
                    // The cursor handle is shown only when the text is non-empty.
                    if (state.delegate.content.text.length() > 0) {
                        HandleState handleState = HandleState.Cursor;
                        ((MutableHolder) state.handleStateHolder).setValue(handleState);
                    }
                }
            } else {
                selectionManager.l(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
