/*
 * Base RecyclerView view holder whose subclasses must fill their view from a ListItemModel in
 * bind.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemViewHolder extends RecyclerView.ViewHolder {
    public ListItemViewHolder(View view) {
        super(view);
    }

    public abstract void bind(ListItemModel item);
}
