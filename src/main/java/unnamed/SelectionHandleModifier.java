/*
 * A semantics block that records cursor-handle info at the stored position, anchored in the
 * middle, on the receiving node.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SelectionHandleModifier implements Function1 {
    /**
     * Passed unchanged into the handle info.
     */
    public final long position;

    public SelectionHandleModifier(long position) {
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        receiver.set(SemanticsKeys.selectionHandleInfoKey, new SelectionHandleInfo(Handle.Cursor, this.position, SelectionHandleAnchor.Middle, true));
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
