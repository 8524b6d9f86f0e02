/*
 * Callback receiving an IndexedItemSource together with a Compose FocusTargetNode.
 */
package unnamed;

import androidx.compose.ui.focus.FocusTargetNode;

public interface FocusTargetListener {
    void onFocusTargetChanged(IndexedItemSource indexedItemSource, FocusTargetNode focusTargetNode);
}
