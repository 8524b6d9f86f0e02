/*
 * A test applied to a drag-and-drop node, returning whether it matches.
 */
package unnamed;

import androidx.compose.ui.draganddrop.DragAndDropNode;

public interface DragAndDropNodePredicate {
   boolean matches(DragAndDropNode node);
}
