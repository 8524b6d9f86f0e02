/*
 * Wraps fragment_savings_overview_redesigned_help_bottom_sheet. bind requires a ScrollView root
 * with one ComposeView child and throws, naming that id, when the child is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ScrollView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_savings_overview_redesigned_help_bottom_sheet.
 */
public final class SavingsOverviewRedesignedHelpBottomSheetBinding implements ViewBinding {
    public final ScrollView rootView;
    /**
     * The only child that is looked up; any other descendants of the root get no field.
     */
    public final ComposeView composeView;

    public SavingsOverviewRedesignedHelpBottomSheetBinding(ScrollView rootView, ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SavingsOverviewRedesignedHelpBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.composeView;
            ComposeView composeView = ViewBindings.findChildViewById(view, id);
            if (composeView == null) {
                break missingId;
            }
            // The root is cast to ScrollView; a different root type fails the cast instead of
            // reaching the missing-view error.
            return new SavingsOverviewRedesignedHelpBottomSheetBinding((ScrollView) view, composeView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
