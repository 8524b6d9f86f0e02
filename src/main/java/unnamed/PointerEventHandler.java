/*
 * Compose modifier element that gets a callback with a layout node.
 */
package unnamed;

public interface PointerEventHandler extends androidx.compose.ui.Modifier.Element {
    void onLayoutNode(LayoutNode2 layoutNode);
}
