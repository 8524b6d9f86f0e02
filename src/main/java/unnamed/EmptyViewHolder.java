/*
 * Wraps a given view in a RecyclerView view holder that adds no binding of its own.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder with no content
 *
 */
public final class EmptyViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public EmptyViewHolder(View view) {
        super(view);
    }
}
