/*
 * Receives pointer events together with the pass they are dispatched in, plus a separate call when
 * the pointer is released.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler extends ModifierNodeFactory {
    void onPointerEvent(PointerEventData pointerEventData, PointerEventPass pointerEventPass);

    void onPointerRelease();
}
