/*
 * Holds the root LinearLayout, a StringPicker and a HeadlineView of one operating mode chooser
 * row, exactly as passed to the constructor. It has no bind method, so the caller must find these
 * views itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.StringPicker;

/**
 * Binds the views of layout item_operating_mode_chooser_item.
 */
public final class PickerViewHolder implements ViewBinding {
    public final LinearLayout rootView;
    public final StringPicker picker;
    public final HeadlineView headline;

    public PickerViewHolder(LinearLayout rootView, StringPicker picker, HeadlineView headline) {
        this.rootView = rootView;
        this.picker = picker;
        this.headline = headline;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
