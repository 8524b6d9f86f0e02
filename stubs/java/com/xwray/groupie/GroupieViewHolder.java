// Stand-in for the unserved Groupie adapter library: only the members this app calls.
package com.xwray.groupie;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one row's view and the item bound to it; a row with a click listener forwards taps to it.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    private Item item;
    private OnItemClickListener onItemClickListener;

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null && item != null && getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(item, view);
            }
        }
    };

    public GroupieViewHolder(@NonNull View rootView) {
        super(rootView);
    }

    /**
     * Remembers the item and, for a clickable item with a listener, attaches the click handler.
     */
    public void bind(@NonNull Item item, @Nullable OnItemClickListener onItemClickListener) {
        this.item = item;
        if (onItemClickListener != null && item.isClickable()) {
            itemView.setOnClickListener(onClickListener);
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void unbind() {
        if (onItemClickListener != null && item != null && item.isClickable()) {
            itemView.setOnClickListener(null);
        }
        this.item = null;
        this.onItemClickListener = null;
    }

    public Item getItem() {
        return item;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }
}
