package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;

/**
 * Implementations reduce one PointerEvent (a gesture trace) to a single long value.
 */
public interface Measurer {

    long measure(PointerEvent gestureTrace);
}
