/*
 * Feeds a RecyclerView from a list of tile presenters. Each presenter's factory type becomes the
 * view type, onCreateViewHolder builds a view for that type through the representation, and
 * onBindViewHolder hands the presenter to that view. During drags, moveItem reorders the list and
 * sets a flag, so a later notifyOrderChanged reports the new order once. One shared click listener
 * sends clicks to the selection listener, and the state listener hears whether any presenter is
 * still not ready. The adapter has no items until setPresenters fills the list.
 */
package com.zenbetor.vicare.screen.dashboard.impl

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView
import com.zenbetor.vicare.view.DebouncingOnClickListener
import presenter.PresentedView
import presenter.TilePresenter
import util.copy
import transition.ScreenTracker

class TileAdapter(
    private val representation: TileRepresentation
) : RecyclerView.Adapter<TileAdapter.TileViewHolder>() {

    /**
     * The order of this list is the display order, and positions, view types and bindings all
     * index into it.
     */
    private val presenters = mutableListOf<TilePresenter<PresentedView, TileRepresentation.TileFactory>>()
    private var selectionListener: OnTileSelectedListener? = null
    private var tilesChangedListener: OnTilesChangedListener? = null
    private var stateListener: OnStateChangedListener? = null
    /**
     * moveItem sets this and notifyOrderChanged clears it, so several drags produce a single
     * report.
     */
    private var orderChanged = false

    /**
     * Every created view shares this listener. The clicked view must implement PresentedView or
     * the cast throws, and a null presenter or a missing selection listener makes the click do
     * nothing.
     */
    private val clickListener = DebouncingOnClickListener {
        selectionListener?.let { listener ->
            (it as PresentedView).presenter?.let(listener::onTileSelected)
        }
    }

    fun clearListeners() {
        selectionListener = null
        stateListener = null
        tilesChangedListener = null
    }

    fun setSelectionListener(listener: OnTileSelectedListener?) {
        this.selectionListener = listener
    }

    fun setTilesChangedListener(listener: OnTilesChangedListener?) {
        this.tilesChangedListener = listener
    }

    fun setStateListener(listener: OnStateChangedListener?) {
        this.stateListener = listener
    }

    private fun notifyStateListener() {
        // Three presenters with one not ready send true. An empty list sends false, because all on
        // no elements is true.
        dispatchState(!presenters.all {
            it.isReady
        })
    }

    private fun dispatchState(active: Boolean) {
        stateListener?.onStateChanged(active)
    }

    override fun getItemCount(): Int {
        return presenters.size
    }

    fun setPresenters(presenters: List<TilePresenter<PresentedView, TileRepresentation.TileFactory>>) {
        // Reports active before the swap, and notifyStateListener recomputes the state at the end.
        dispatchState(true)

        this.presenters.forEach {
            if (it.view != null) {
                it.unbind()
            }
        }

        this.presenters.clear()

        presenters.forEach {
            it.setRemoveListener(PresenterRemoveListener(this))
        }
        this.presenters.addAll(presenters)

        notifyDataSetChanged()

        notifyStateListener()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return presenters[position].factory.type
    }

    fun isDraggable(position: Int): Boolean {
        // The size check runs before indexing, so an out-of-range position returns false instead
        // of throwing.
        return presenters.isNotEmpty()
                && presenters.size > position
                && presenters[position].isMovable
                && representation.draggableTypes.contains(position)
    }

    fun canDrag(viewHolder: RecyclerView.ViewHolder): Boolean {
        return representation.isDraggableType(viewHolder.itemViewType)
    }

    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Moving 0 to 2 in [A,B,C,D] removes A to give [B,C,D], then inserts at 2 to give
        // [B,C,A,D], which matches notifyItemMoved(0, 2).
        val position = presenters.removeAt(fromPosition)
        presenters.add(toPosition, position)
        notifyItemMoved(fromPosition, toPosition)
        orderChanged = true
    }

    fun notifyOrderChanged() {
        // Reports only after a move, and clears the flag even when no listener is set.
        if (orderChanged) {
            tilesChangedListener?.onTilesChanged(presenters.copy())
            orderChanged = false
        }
    }

    override fun onBindViewHolder(holder: TileViewHolder, position: Int) {
        holder.itemView.transitionName = ScreenTracker.transitionName(position)
        (holder.itemView as TileView).setPresenter(presenters[position])
    }

    fun removePresenter(presenter: TilePresenter<PresentedView, TileRepresentation.TileFactory>) {
        // indexOf matches by equals and takes the first hit. An absent presenter leaves the list
        // and the views untouched.
        val index = presenters.indexOf(presenter)
        if (index >= 0) {
            presenters.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileViewHolder {
        // viewType comes from getItemViewType, which is the presenter's factory type, so it must
        // be a valid index into tileFactories.
        val view = representation.tileFactories[viewType].createView(parent.context)
        view.setOnClickListener(clickListener)
        return TileViewHolder(view)
    }

    override fun onViewRecycled(holder: TileViewHolder) {
        // Bound and recycled item views must be TileView instances, or the casts here and in
        // onBindViewHolder throw.
        super.onViewRecycled(holder)
        (holder.itemView as TileView).unbind()
    }

    class TileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        override fun toString(): String {
            return "TileViewHolder{" +
                    "itemView:$itemView" +
                    "}"
        }
    }

    interface OnTilesChangedListener {
        fun onTilesChanged(tilePresenters: List<TilePresenter<PresentedView, TileRepresentation.TileFactory>>)
    }

    interface OnTileSelectedListener {

        fun onTileSelected(presenter: TilePresenter<PresentedView, TileRepresentation.TileFactory>)
    }

    interface OnStateChangedListener {

        /**
         * active is true from the start of setPresenters, and stays true afterwards while any
         * presenter is not ready.
         */
        fun onStateChanged(active: Boolean)
    }

}
