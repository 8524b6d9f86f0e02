/*
 * Pointer event handler node factory in which both reset and cancel fall back to onRelease; by
 * default events are reported as unconsumed and the timeout is PackedSize.EMPTY.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEventPass;

public interface PointerInputHandler2 extends ModifierNodeFactory {

    void onPointerEvent(GestureTrace trace, PointerEventPass pass, long timestamp);

    default void onNodeReset() {}

    @Override
    default void onReset() {
        onRelease();
    }

    default void onCancel() {
        onRelease();
    }

    default boolean isConsumed() {
        return false;
    }

    default long getTimeoutMillis() {
        int flag = PackedSize.flag;
        return PackedSize.EMPTY;
    }

    void onRelease();
}
