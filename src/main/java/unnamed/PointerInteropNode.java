/*
 * A modifier element that exposes a PointerInputFilter for pointer input handling.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputFilter;

public interface PointerInteropNode extends Modifier.Element {
   PointerInputFilter pointerInputFilter();
}
