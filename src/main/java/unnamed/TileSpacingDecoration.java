package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing between grid tiles: every tile gets half the spacing on each side, so two neighbouring
 * tiles are one full spacing apart.
 */
public final class TileSpacingDecoration extends RecyclerView.ItemDecoration {
    public final float spacing;

    public TileSpacingDecoration(float spacing) {
        super();
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = (int) (this.spacing / 2.0f);
        outRect.set(half, half, half, half);
    }
}
