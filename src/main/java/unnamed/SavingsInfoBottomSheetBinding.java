/*
 * Turns an already inflated savings_info_bottom_sheet view into typed references. bind finds the
 * info and summary texts and the included tip layout by id, wraps the tip layout in its own
 * LayoutPageTipBinding, and keeps all of them with the root. No inflate method is declared here,
 * so the caller must supply the view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout savings_info_bottom_sheet.
 */
public final class SavingsInfoBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView infoText;
    public final TextView summaryText;
    public final LayoutPageTipBinding tipLayout;

    public SavingsInfoBottomSheetBinding(LinearLayout rootView, TextView infoText, TextView summaryText, LayoutPageTipBinding tipLayout) {
        this.rootView = rootView;
        this.infoText = infoText;
        this.summaryText = summaryText;
        this.tipLayout = tipLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsInfoBottomSheetBinding bind(View view) {
        // id is set before each lookup so the error path names the id that failed, e.g.
        // R.id.tipLayout when both texts exist.
        int id;
        missingId: {
            id = R.id.infoText;
            TextView infoText = ViewBindings.findChildViewById(view, id);
            if (infoText == null) {
                break missingId;
            }
            id = R.id.summaryText;
            TextView summaryText = ViewBindings.findChildViewById(view, id);
            if (summaryText == null) {
                break missingId;
            }
            id = R.id.tipLayout;
            // The tip layout is found as a plain View because it is only checked for presence here
            // and then handed to the nested binding.
            View tipLayoutView = ViewBindings.findChildViewById(view, id);
            if (tipLayoutView == null) {
                break missingId;
            }
            // Errors from LayoutPageTipBinding.bind arise outside the labelled block's break path,
            // so they propagate as they are rather than through the message below.
            LayoutPageTipBinding tipLayout = LayoutPageTipBinding.bind(tipLayoutView);
            return new SavingsInfoBottomSheetBinding((LinearLayout) view, infoText, summaryText, tipLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
