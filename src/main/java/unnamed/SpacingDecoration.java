package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a fixed gap between neighbouring items of a list. orientation is the list's direction,
 * RecyclerView.HORIZONTAL (0) or RecyclerView.VERTICAL (1): the gap goes before every item but the
 * first, on its left in a horizontal list and on its top in a vertical one.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    public final int orientation;

    public SpacingDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The first item and a view that is being removed (NO_POSITION) get no gap.
        if (position <= 0) {
            return;
        }
        if (this.orientation == RecyclerView.VERTICAL) {
            outRect.top = this.spacing;
        } else {
            outRect.left = this.spacing;
        }
    }
}
