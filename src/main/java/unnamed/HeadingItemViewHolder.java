package unnamed;

import android.widget.TextView;

/**
 * Heading row of a summary list (SummaryListAdapter, layout summary_heading_item): shows the title
 * of a ListItemModel.HeadingItem. Like the other ListItemViewHolder rows, any other item type
 * leaves the text as it was.
 */
public final class HeadingItemViewHolder extends ListItemViewHolder {
    public final TextView titleView;

    public HeadingItemViewHolder(TextView titleView) {
        super(titleView);
        this.titleView = titleView;
    }

    @Override
    public final void bind(ListItemModel item) {
        if (item instanceof ListItemModel.HeadingItem) {
            this.titleView.setText(((ListItemModel.HeadingItem) item).viewModel.title);
        }
    }
}
