/*
 * Gives typed access to the item_view layout under a LinearLayout root: a card, time-frame texts,
 * an info container, and previous and next controls. bind is the only factory here. It looks up
 * six required children by id and builds the binding only when all are present; otherwise it
 * throws, naming the first one missing.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_view.
 */
public final class ItemViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialCardView card;
    public final TextView currentTimeFrame;
    public final LinearLayout infoContainer;
    public final Button nextButton;
    public final ImageView previousButton;
    public final TextView timeFrameLabel;

    public ItemViewBinding(LinearLayout rootView, MaterialCardView card, TextView currentTimeFrame, LinearLayout infoContainer, Button nextButton, ImageView previousButton, TextView timeFrameLabel) {
        this.rootView = rootView;
        this.card = card;
        this.currentTimeFrame = currentTimeFrame;
        this.infoContainer = infoContainer;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.timeFrameLabel = timeFrameLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemViewBinding bind(View view) {
        int id;
        // id is reassigned before every lookup, so when a break exits this block it still holds
        // the id of the child that was not found. For example, if card is found but
        // currentTimeFrame is not, the message names currentTimeFrame and the later lookups never
        // run.
        missingId: {
            id = R.id.card;
            // Each result is cast to its variable's type on assignment, so a view of another type
            // under this id throws ClassCastException instead of reaching the missing-view error.
            MaterialCardView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.currentTimeFrame;
            TextView currentTimeFrame = ViewBindings.findChildViewById(view, id);
            if (currentTimeFrame == null) {
                break missingId;
            }
            id = R.id.info_container;
            LinearLayout infoContainer = ViewBindings.findChildViewById(view, id);
            if (infoContainer == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.previousButton;
            ImageView previousButton = ViewBindings.findChildViewById(view, id);
            if (previousButton == null) {
                break missingId;
            }
            id = R.id.time_frame_label;
            TextView timeFrameLabel = ViewBindings.findChildViewById(view, id);
            if (timeFrameLabel == null) {
                break missingId;
            }
            // Casting to LinearLayout requires the view passed in to be the layout's root; another
            // view type throws ClassCastException.
            return new ItemViewBinding((LinearLayout) view, card, currentTimeFrame, infoContainer, nextButton, previousButton, timeFrameLabel);
        }
        // Reached only through a break; the NullPointerException carries the full resource name of
        // the missing id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
