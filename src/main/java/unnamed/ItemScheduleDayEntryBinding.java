/*
 * Gives typed access to a schedule day row. bind expects a LinearLayout root that contains a
 * DayBlocksWidget with id rangedBlocks, and returns a binding holding both. Any other root type
 * fails the cast, and a missing widget leads to an exception carrying its resource name. No
 * inflate method exists here, so the view must already be inflated.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.rangedblocks.DayBlocksWidget;

/**
 * Binds the views of layout item_schedule_day_entry.
 */
public final class ItemScheduleDayEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DayBlocksWidget rangedBlocks;

    public ItemScheduleDayEntryBinding(LinearLayout rootView, DayBlocksWidget rangedBlocks) {
        this.rootView = rootView;
        this.rangedBlocks = rangedBlocks;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemScheduleDayEntryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.rangedBlocks;
            // A view with this id but of a class other than DayBlocksWidget throws
            // ClassCastException at this assignment.
            DayBlocksWidget rangedBlocks = ViewBindings.findChildViewById(view, id);
            if (rangedBlocks == null) {
                break missingId;
            }
            return new ItemScheduleDayEntryBinding((LinearLayout) view, rangedBlocks);
        }
        // Only the break path reaches this line, with id still holding R.id.rangedBlocks.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
