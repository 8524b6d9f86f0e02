/*
 * Adds spacing at the ends of a RecyclerView: the first item gets startOffset as its left offset
 * and the last item gets endOffset as its right offset, and a null offset leaves that side
 * untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EdgeSpacingItemDecoration extends RecyclerView.ItemDecoration {

	public final Integer startOffset;

	public final Integer endOffset;

	public EdgeSpacingItemDecoration(Integer startOffset, Integer endOffset) {
		this.startOffset = startOffset;
		this.endOffset = endOffset;
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		int itemCount = 0;
		RecyclerView.Adapter adapter = parent.getAdapter();
		if (adapter != null) {
			itemCount = adapter.getItemCount();
		}
		var itemCount2 = itemCount - 1;
		int position = parent.getChildAdapterPosition(view);
		// In a one-item list, position 0 gets only the start offset, because the else-if then
		// skips the last-item check.
		if (position == 0) {
			Number startOffset = this.startOffset;
			if (startOffset != null) {
				outRect.left = startOffset.intValue();
			}
		} else if (position == itemCount2) {
			Number endOffset = this.endOffset;
			if (endOffset != null) {
				outRect.right = endOffset.intValue();
			}
		}
	}
}
