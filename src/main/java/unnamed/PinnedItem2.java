/*
 * A reference-counted pin handle for one lazy-layout item, where pin() and release() adjust
 * pinCount. Only the transitions from 0 to 1 and from 1 to 0 register or unregister the item with
 * the shared pinned-item list. The same transitions pin or release the parent container held in
 * valueState.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.PinnableContainer;

/**
 * A pinnable item that counts how many parents currently pin it.
 */
public final class PinnedItem2 implements PinnableContainer, PinnableContainer.PinnedHandle, LazyLayoutPinnedItemList.PinnedItem {
    public final Object key;

    public final LazyLayoutPinnedItemList pool;

    public final MutableState<PinnableContainer> valueState;

    public int index;

    public PinnableContainer.PinnedHandle delegateHandle;

    /**
     * Number of parents that currently pinned this item.
     */
    public int pinCount;

    public boolean disposed;

    public PinnedItem2(Object obj, LazyLayoutPinnedItemList pinnedItemList) {
        this.key = obj;
        this.pool = pinnedItemList;
        this.index = -1;
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * After two pin() calls pinCount is 2. The first release() only drops it to 1; the second
     * reaches 0 and frees the pool entry and the delegate handle. Releasing a disposed item does
     * nothing, and releasing with pinCount 0 goes to throwIllegalState.
     */
    @Override
    public final void release() {
        if (this.disposed) {
            return;
        }
        if (!(this.pinCount > 0)) {
            ThrowHelpersKt.throwIllegalState("Release should only be called once");
        }
        int i = this.pinCount - 1;
        this.pinCount = i;
        if (i == 0) {
            this.pool.release$foundation(this);
            PinnableContainer.PinnedHandle handle = this.delegateHandle;
            if (handle != null) {
                handle.release();
            }
            this.delegateHandle = null;
        }
    }

    @Override
    public final int getIndex() {
        return this.index;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final PinnedItem2 pin() {
        if (this.disposed) {
            ThrowHelpersKt.throwIllegalState("Pin should not be called on an already disposed item ");
        }
        if (this.pinCount == 0) {
            this.pool.pin$foundation(this);
            PinnableContainer item = this.valueState.getValue();
            // The parent container is pinned only if valueState holds one at the first pin. A null
            // value leaves delegateHandle null, which release() tolerates.
            this.delegateHandle = item != null ? item.pin() : null;
        }
        this.pinCount++;
        return this;
    }
}
