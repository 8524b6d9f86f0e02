/*
 * Writes selection handle details into a semantics node: which handle, its current offset, its
 * anchor side, and whether the offset is specified.
 */
package unnamed;
import androidx.compose.foundation.text.selection.OffsetProvider;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SelectionHandleUpdater implements Function1 {
    public final OffsetProvider offsetProvider;
    /**
     * true selects the start handle, false the end handle.
     */
    public final boolean isStartHandle;
    /**
     * true anchors the handle left, false right.
     */
    public final boolean isLeftAnchor;

    public SelectionHandleUpdater(OffsetProvider offsetProvider, boolean z, boolean z2) {
        this.offsetProvider = offsetProvider;
        this.isStartHandle = z;
        this.isLeftAnchor = z2;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // The offset is read anew on every invoke, so the semantics reflect the provider's value
        // at that moment.
        long offset = this.offsetProvider.getOffset();
        // The last flag is false when the packed offset is the unspecified value
        receiver.set(SelectionHandleInfoKey.KEY,
                new SelectionHandleDetails(this.isStartHandle ? Handle.SelectionStart : Handle.SelectionEnd, offset,
                this.isLeftAnchor ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                (0x7fffffff7fffffffL & offset) != 9205357640488583168L));
        return Unit.INSTANCE;
    }
}
