/*
 * Holds one instance of the fragment_tariffs_daily_blocks_schedule view tree: a LinearLayout root,
 * an add-block button and an inner LinearLayout that holds the block list. bind takes an inflated
 * root, finds the two children by id, and throws with the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_tariffs_daily_blocks_schedule.
 */
public final class FragmentTariffsDailyBlocksScheduleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton addBlockButton;
    /**
     * A second LinearLayout inside the root, distinct from rootView.
     */
    public final LinearLayout blockListContainer;

    public FragmentTariffsDailyBlocksScheduleBinding(LinearLayout rootView, MaterialButton addBlockButton, LinearLayout blockListContainer) {
        this.rootView = rootView;
        this.addBlockButton = addBlockButton;
        this.blockListContainer = blockListContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentTariffsDailyBlocksScheduleBinding bind(View view) {
        // Last id attempted; after a break it is the missing one.
        int id;
        missingId: {
            id = R.id.addBlockButton;
            MaterialButton addBlockButton = ViewBindings.findChildViewById(view, id);
            if (addBlockButton == null) {
                break missingId;
            }
            id = R.id.blockListContainer;
            LinearLayout blockListContainer = ViewBindings.findChildViewById(view, id);
            if (blockListContainer == null) {
                break missingId;
            }
            // The root is cast, so a root that is not a LinearLayout throws ClassCastException.
            return new FragmentTariffsDailyBlocksScheduleBinding((LinearLayout) view, addBlockButton, blockListContainer);
        }
        // If addBlockButton is absent, the message names it and blockListContainer is never looked
        // up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
