/*
 * Sets spacing between RecyclerView items laid out two per row, using only each item's adapter
 * position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenbetor.vicare.R;

public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final Context context;

    public GridSpacingDecoration(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Positions 0 and 1 form the first row and get no top gap; from position 2 on, each item
        // gets margin_2x above it. Odd positions get a left margin and even positions a right
        // margin, so position 3 gets top and left offsets. A position of -1 gets only a left
        // offset, because -1 % 2 is -1.
        if (parent.getChildAdapterPosition(view) > 1) {
            outRect.top = context.getResources().getDimensionPixelSize(R.dimen.margin_2x);
        }
        if (parent.getChildAdapterPosition(view) % 2 != 0) {
            outRect.left = context.getResources().getDimensionPixelSize(R.dimen.margin);
        }
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = context.getResources().getDimensionPixelSize(R.dimen.margin);
        }
        outRect.bottom = 0;
    }
}
