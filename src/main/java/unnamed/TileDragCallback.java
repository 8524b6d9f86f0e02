/*
 * Drives drag-and-drop reordering of dashboard tiles in a RecyclerView through ItemTouchHelper;
 * swiping is never enabled. When a drag starts, onSelectedChanged records the dragged holder.
 * onMove then moves tiles in the adapter's item list and sets emptyNotified. When the drag ends,
 * clearView refreshes the adapter and, if emptyNotified is set, reports the new tile list once.
 * While a tile is active, onChildDraw draws it faded and scaled down, and it restores the tile
 * when released.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.vicare.screen.dashboard.impl.TileAdapter;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TileDragCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
    public static final TaggedLogger LOG;
    public final TileAdapter adapterState;
    /**
     * Set when a drag starts and cleared by clearView or when onChildDraw sees the item released.
     * It lets onChildDraw keep fading the same holder while it settles.
     */
    public RecyclerView.ViewHolder draggedHolder;

    static {
        CopyOnWriteArraySet<LogWriter> logWriters = Logger.logWriters;
        LOG = new TaggedLogger("TileRecyclerCallback");
    }

    public TileDragCallback(TileAdapter tileAdapter) {
        // Both default directions start at 0, so swipe stays disabled. The drag directions set
        // next, 15, are UP|DOWN|LEFT|RIGHT (1+2+4+8) in ItemTouchHelper.
        super(0, 0);
        tileAdapter.getClass();
        setDefaultDragDirs(15);
        this.adapterState = tileAdapter;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.getClass();
        holder.getClass();
        super.clearView(recyclerView, holder);
        this.draggedHolder = null;
        // Scroll state 0 is SCROLL_STATE_IDLE. Calling notifyDataSetChanged while RecyclerView
        // computes layout throws IllegalStateException, so the refresh only runs when the view is
        // idle and not laying out.
        if (!recyclerView.isComputingLayout() && recyclerView.getScrollState() == 0) {
            TileAdapter tileAdapter = this.adapterState;
            tileAdapter.notifyDataSetChanged();
            if (tileAdapter.emptyNotified) {
                TileAdapter.OnTilesChangedListener onTilesChangedListener = tileAdapter.tilesChangedListener;
                if (onTilesChangedListener != null) {
                    // The listener receives MiscHelpers.toArrayList(tileAdapter.items) only when
                    // at least one move happened since the last report.
                    onTilesChangedListener.onTilesChanged(MiscHelpers.toArrayList(tileAdapter.items));
                }
                // The flag is reset even when no listener is set, so later drops without moves
                // report nothing.
                tileAdapter.emptyNotified = false;
                return;
            }
            return;
        }
        // When the view is busy, the refresh is skipped. The state is logged as an exception, and
        // a DispatchRunnable8 built with this and 6 is posted to run after the current frame.
        LOG.logException(new Exception("Notify adapters isn't possible when RecyclerView is computing: " + recyclerView.isComputingLayout() + " or in state: " + recyclerView.getScrollState()));
        recyclerView.post(new DispatchRunnable8(this, 6));
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        recyclerView.getClass();
        holder.getClass();
        // Tiles whose view type is not draggable return 0, so ItemTouchHelper never starts a drag
        // on them.
        if (!this.adapterState.tileTypes.isDraggable(holder.getItemViewType())) {
            return 0;
        }
        int flags = getDragDirs(recyclerView, holder);
        // The same direction bits are copied into the low byte and the third byte. With drag directions 15
        // that gives 0x000F000F, which is 983055.
        return (flags << 16) | flags;
    }

    @Override
    public final int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int size, int offset, int totalSize, long time) {
        recyclerView.getClass();
        // Returning 0 means no auto-scroll when a tile is dragged past the list's edges.
        return 0;
    }

    @Override
    public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        boolean drawFaded;
        recyclerView.getClass();
        holder.getClass();
        View view = holder.itemView;
        view.getClass();
        // A tile is drawn faded for as long as the finger is on it. After release it stays faded
        // only if it is the recorded dragged holder and still has a non-zero offset, that is,
        // while it animates back.
        if (!isCurrentlyActive) {
            RecyclerView.ViewHolder dragged = this.draggedHolder;
            if (dragged != null && dragged == holder && (dX != 0.0f || dY != 0.0f)) {
                drawFaded = true;
            } else {
                drawFaded = false;
            }
        } else {
            drawFaded = true;
        }
        if (Logger.isVerboseEnabled()) {
            LOG.verbose("onChildDraw(%d,%f,%f,%d,%b, %b)", Integer.valueOf(holder.getAdapterPosition()), Float.valueOf(dX), Float.valueOf(dY), Integer.valueOf(actionState), Boolean.valueOf(isCurrentlyActive), Boolean.valueOf(drawFaded));
        }
        if (drawFaded) {
            if (Logger.isVerboseEnabled()) {
                LOG.verbose("Drawing faded target ");
            }
            // The canvas state is saved first and restored in the finally block, so the layer and
            // translation are undone even if view.draw throws.
            int saveCount = canvas.save();
            try {
                Drawable background = view.getBackground();
                if (background != null) {
                    background.invalidateSelf();
                }
                // Alpha 96 of 255 draws the extra copy of the tile at about 38 percent opacity
                // over its own bounds.
                canvas.saveLayerAlpha(view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), 96, 31);
                // Shifting to the view's top-left lets view.draw, which paints from its own
                // origin, land at the tile's place inside the layer.
                canvas.translate(view.getLeft(), view.getTop());
                view.draw(canvas);
            } finally {
                canvas.restoreToCount(saveCount);
            }
        }
        // The offsets are applied as view translations on every frame, whether or not the faded
        // copy was drawn.
        view.setTranslationX(dX);
        view.setTranslationY(dY);
        // The tile shrinks to 95 percent while held. On release the scale returns to 1 and the
        // dragged holder is forgotten.
        if (isCurrentlyActive) {
            view.setScaleX(0.95f);
            view.setScaleY(0.95f);
        } else {
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
            this.draggedHolder = null;
        }
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        recyclerView.getClass();
        holder.getClass();
        int adapterPosition = holder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        if (adapterPosition != adapterPosition2) {
            TileAdapter tileAdapter = this.adapterState;
            // The move is refused when isTileVisible is true for either the source or the target
            // position, and no list change happens.
            if (tileAdapter.isTileVisible(adapterPosition2) || tileAdapter.isTileVisible(adapterPosition)) {
                if (Logger.isVerboseEnabled()) {
                    LOG.verbose("Not moved. Item can't be move before header!");
                }
                return false;
            }
            if (Logger.isVerboseEnabled()) {
                LOG.verbose("Moving %d to %d", Integer.valueOf(adapterPosition), Integer.valueOf(adapterPosition2));
            }
            ArrayList arrayList = tileAdapter.items;
            // Remove-then-insert moves one tile and shifts the ones between. For example, moving 1
            // to 3 in [A,B,C,D] gives [A,C,D] then [A,C,D,B].
            arrayList.add(adapterPosition2, (DashboardTile) arrayList.remove(adapterPosition));
            tileAdapter.notifyItemMoved(adapterPosition, adapterPosition2);
            // Marks that the order changed, so clearView reports the new list to the listener.
            tileAdapter.emptyNotified = true;
        } else if (Logger.isVerboseEnabled()) {
            LOG.verbose("Not moved");
        }
        // true only when a different position was given and the earlier refusal did not return,
        // which tells ItemTouchHelper the move took place.
        return adapterPosition != adapterPosition2;
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder holder, int actionState) {
        if (Logger.isVerboseEnabled()) {
            LOG.verbose("onSelectedChanged(%s,%d)", holder, Integer.valueOf(actionState));
            if (holder != null) {
                LOG.verbose(CompatUtils2.concatInt(holder.itemView.getMeasuredState(), "Tile view state: "));
            }
        }
        // Action state 2 is ItemTouchHelper.ACTION_STATE_DRAG. The holder is null when the
        // selection ends, so only a real drag start is tracked and recorded.
        if (actionState == 2 && holder != null) {
            AnalyticsTracker.trackNamed("user_ui_interactions", "drag_and_drop_tile");
            this.draggedHolder = holder;
        }
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        // Swipe directions are 0, so ItemTouchHelper does not deliver swipes here; the body only
        // null-checks the holder.
        holder.getClass();
    }
}
