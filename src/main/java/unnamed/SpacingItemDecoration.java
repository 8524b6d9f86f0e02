/*
 * RecyclerView decoration that gives the item at adapter position 0 one top gap and every other
 * item another; left, right and bottom offsets are not changed.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int firstItemTopSpacing;
    public final int itemTopSpacing;

    public SpacingItemDecoration(int firstItemTopSpacing, int itemTopSpacing) {
        this.firstItemTopSpacing = firstItemTopSpacing;
        this.itemTopSpacing = itemTopSpacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // getChildAdapterPosition returns NO_POSITION (-1) for a view whose position is unknown,
        // so such views get itemTopSpacing.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = this.firstItemTopSpacing;
        } else {
            outRect.top = this.itemTopSpacing;
        }
    }
}
