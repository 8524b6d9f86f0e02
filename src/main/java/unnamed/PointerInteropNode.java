package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInteropFilter$pointerInputFilter$1;

/**
 * A modifier element that exposes its pointer input filter.
 */
public interface PointerInteropNode extends Modifier.Element {
   PointerInteropFilter$pointerInputFilter$1 pointerInputFilter();
}
