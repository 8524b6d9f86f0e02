package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item types are bounded by Matchable2, and subclasses fill their views in bind.
 */
public abstract class BaseViewHolder<T extends Matchable2> extends RecyclerView.ViewHolder {
    public abstract void bind(T dataItem);

    public BaseViewHolder(View view) {
        super(view);
    }
}
