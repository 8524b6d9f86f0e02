/*
 * A drag-and-drop listener in which only onDrop must be implemented and it returns a boolean. The
 * other drag callbacks default to doing nothing.
 */
package unnamed;

public interface SupportRequestListener {

    default void onDragStarted(final DragEventHolder event) {}

    boolean onDrop(final DragEventHolder event);

    default void onDragEnded(final DragEventHolder event) {}

    default void onDragEntered(final DragEventHolder event) {}

    default void onDragExited(final DragEventHolder event) {}

    default void onDragMoved(final DragEventHolder event) {}
}
