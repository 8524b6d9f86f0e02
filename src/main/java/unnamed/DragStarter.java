/*
 * Starts a platform drag from the view using the given shadow builder, with no clip data, no local
 * state and no flags, and returns whether the drag began.
 */
package unnamed;

import android.view.View;

public final class DragStarter {
    public static final DragStarter INSTANCE = new DragStarter();

    public final boolean startDrag(View view, DragTransferData transferData, ComposeDragShadowBuilder dragShadowBuilder) {
        return view.startDragAndDrop(null, dragShadowBuilder, null, 0);
    }
}
