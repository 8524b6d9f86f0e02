package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_savings_overview_redesigned_help_bottom_sheet.
 */
public final class SavingsOverviewRedesignedHelpBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final NestedScrollView scrollView;
    public final ComposeView composeView;

    public SavingsOverviewRedesignedHelpBottomSheetBinding(LinearLayout rootView, NestedScrollView scrollView, ComposeView composeView) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.composeView = composeView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewRedesignedHelpBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(view, id);
            if (composeView == null) {
                break missingId;
            }
            return new SavingsOverviewRedesignedHelpBottomSheetBinding((LinearLayout) view, scrollView, composeView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
