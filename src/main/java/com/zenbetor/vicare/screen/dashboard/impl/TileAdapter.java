/*
 * A RecyclerView adapter for dashboard tiles. It keeps its own list of DashboardTile items and
 * creates each row view from the TileRepresentation's type table, indexed by view type. It binds a
 * tile to its row by giving the view a transition name and setting the tile as its presenter.
 * setTiles swaps the whole list and reports a loading state to an optional listener around the
 * swap. Recycled rows release their presenter, and all row clicks go through one shared throttled
 * listener.
 */
package com.zenbetor.vicare.screen.dashboard.impl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import unnamed.ThrottledClickListener;
import unnamed.ViewStateAdapter;
import unnamed.ContinuationHandler;
import unnamed.DashboardTile;
import unnamed.PresenterView6;
import unnamed.TileView2;

public final class TileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * One instance is shared by every row view created in onCreateViewHolder; it wraps a
     * ContinuationHandler bound to this adapter.
     */
    public final ThrottledClickListener clickListener;

    /**
     * Optional. setTiles reports true to it before the swap and the computed loaded flag after.
     */
    public OnLoadedStateListener loadedStateListener;

    /**
     * Positions passed by RecyclerView index straight into this list; setTiles follows every
     * change with notifyDataSetChanged.
     */
    public final ArrayList<DashboardTile<?, ?>> items = new ArrayList<>();

    /**
     * Supplies the view-type table for onCreateViewHolder, the key used in transition names, and
     * the visible positions checked by isTileVisible.
     */
    public TileRepresentation representation;

    public OnTilesChangedListener tilesChangedListener;

    public OnTileSelectedListener tileSelectedListener;

    /**
     * Appended after the representation key in each row's transition name.
     */
    public final String transitionSuffix;

    public boolean active;

    /**
     * Set by TileDragCallback.onMove when a drag changed the tile order; the posted refresh then
     * reports the new order once to tilesChangedListener and clears it.
     */
    public boolean emptyNotified;

    /**
     * A plain holder; the tile binding lives on the item view, which onBindViewHolder casts to
     * PresenterView6.
     */
    public static final class TileViewHolder extends RecyclerView.ViewHolder {
        public TileViewHolder(View view) {
            super(view);
        }

        public String toString() {
            return "TileViewHolder{itemView:" + this.itemView + "}";
        }
    }

    /**
     * The click listener is built once here, so all rows share one throttle.
     */
    public TileAdapter(TileRepresentation tileRepresentation, String str) {
        this.representation = tileRepresentation;
        this.transitionSuffix = str;
        this.clickListener = new ThrottledClickListener(new ContinuationHandler(this, 20));
    }

    /**
     * True only when the position lies inside items, that tile reports itself visible, and the
     * representation lists the position. For example, with 3 items position 3 yields false before
     * get is reached.
     */
    public final boolean isTileVisible(int position) {
        return (!this.items.isEmpty() && this.items.size() > position && this.items.get(position).isVisible() && this.representation.getVisiblePositions().contains(position));
    }

    /**
     * Order: signal true to the listener, refresh old tiles that still have a view, clear, update
     * each incoming tile with a new ViewStateAdapter(0), add all, notify, then report loaded as
     * the negation of "every tile selected".
     */
    public final void setTiles(List<? extends DashboardTile<? extends TileView2<? extends TileContent>, ? extends TileRepresentation.TileState>> tiles) {
        // A null list throws NullPointerException before the listener is told anything.
        tiles.getClass();
        OnLoadedStateListener onLoadedStateListener = this.loadedStateListener;
        Boolean allSelected = null;
        if (onLoadedStateListener != null) {
            onLoadedStateListener.onLoadedChanged(true);
            Unit unit = Unit.INSTANCE;
        }
        // Only old tiles that currently have a view are refreshed; the others are dropped without
        // a refresh.
        for (DashboardTile dashboardTile : this.items) {
            if (dashboardTile.getView() != null) {
                dashboardTile.refresh();
            }
        }
        this.items.clear();
        // Each new tile is updated before it enters items, so bind callbacks see it already
        // updated.
        Iterator it = tiles.iterator();
        while (it.hasNext()) {
            ((DashboardTile) it.next()).update(new ViewStateAdapter(0));
        }
        this.items.addAll(tiles);
        // Rebinds every row, since no per-position change is computed.
        notifyDataSetChanged();
        ArrayList<DashboardTile<?, ?>> arrayList = this.items;
        // An empty list counts as all selected, so isLoaded is false. For example, three tiles
        // with one unselected give allSelected false and isLoaded true.
        boolean isEmpty = arrayList.isEmpty();
        if (isEmpty) {
            allSelected = Boolean.TRUE;
        } else if (!isEmpty) {
            Iterator it2 = arrayList.iterator();
            boolean selected = true;
            while (it2.hasNext()) {
                if (!((DashboardTile) it2.next()).isSelected()) {
                    selected = false;
                    break;
                }
            }
            allSelected = Boolean.valueOf(selected);
        }
        // allSelected is set on both branches above, so isLoaded is simply its negation.
        boolean isLoaded = !Boolean.valueOf(allSelected != null ? allSelected.booleanValue() : false).booleanValue();
        OnLoadedStateListener onLoadedStateListener2 = this.loadedStateListener;
        if (onLoadedStateListener2 != null) {
            onLoadedStateListener2.onLoadedChanged(isLoaded);
            Unit unit2 = Unit.INSTANCE;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The same tile id string always maps to the same item id across setTiles calls.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int position) {
        return this.items.get(position).getId().hashCode();
    }

    /**
     * The returned type is also the index into representation.getTypes() in onCreateViewHolder, so
     * it has to lie within that array.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        return this.items.get(position).getRepresentation().getType();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.getClass();
        View itemView = holder.itemView;
        String id = this.items.get(position).getId();
        // The transition name is "<tile id> <key><suffix>". For example, id a1, key k and suffix
        // _x give "a1 k_x".
        String str = this.representation.getKey() + this.transitionSuffix;
        // A null tile id throws NullPointerException before the name is set.
        id.getClass();
        itemView.setTransitionName(id + " " + str);
        ((PresenterView6) itemView).setPresenter(this.items.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        // viewType indexes the types array directly; an out-of-range value throws
        // ArrayIndexOutOfBoundsException.
        TileRepresentation.TileState tileState = this.representation.getTypes()[viewType];
        Context context = parent.getContext();
        context.getClass();
        // The created view must implement PresenterView6, because bind and recycle cast to it.
        View view = tileState.createView(context);
        view.setOnClickListener(this.clickListener);
        return new TileViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        super.onViewRecycled(holder);
        // release() pairs with the setPresenter call made in onBindViewHolder before the view is
        // reused.
        View itemView = holder.itemView;
        itemView.getClass();
        ((PresenterView6) itemView).release();
    }

    /**
     * Receives true at the start of setTiles and the computed flag at its end.
     */
    public interface OnLoadedStateListener {
        void onLoadedChanged(boolean isLoaded);
    }

    public interface OnTilesChangedListener {
        void onTilesChanged(ArrayList<DashboardTile<?, ?>> tiles);
    }

    public interface OnTileSelectedListener {
        void onTileSelected(DashboardTile<? extends TileView2<? extends TileContent>, ? extends TileRepresentation.TileState> tile);
    }
}
