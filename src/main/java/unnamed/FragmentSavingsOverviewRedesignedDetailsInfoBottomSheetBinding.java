/*
 * Holds typed references to the views of a savings bottom sheet whose root is a ScrollView: an
 * HTML description, a value text, a recommendation block with container, illustration, title,
 * subtitle, description and call-to-action button, and an included great-job section. bind checks
 * nine ids in field order and stops at the first one that is missing. The included section is
 * found as a plain View and then wrapped by GreatJobBinding.bind. That nested binding is stored so
 * callers reach its views through greatJob. No inflate method is given, so an already-inflated
 * tree is expected.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_savings_overview_redesigned_details_info_bottom_sheet.
 */
public final class FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding implements ViewBinding {
    public final ScrollView rootView;
    public final HtmlTextView description;
    /**
     * A nested binding over an included layout rather than a single view; its own fields give
     * access to the children.
     */
    public final GreatJobBinding greatJob;
    public final LinearLayout recommendationContainer;
    public final Button recommendationCta;
    public final TextView recommendationDescription;
    public final ImageView recommendationIllustration;
    public final TextView recommendationSubtitle;
    public final TextView recommendationTitle;
    public final TextView value;

    public FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding(ScrollView rootView, HtmlTextView description, GreatJobBinding greatJob, LinearLayout recommendationContainer, Button recommendationCta, TextView recommendationDescription, ImageView recommendationIllustration, TextView recommendationSubtitle, TextView recommendationTitle, TextView value) {
        this.rootView = rootView;
        this.description = description;
        this.greatJob = greatJob;
        this.recommendationContainer = recommendationContainer;
        this.recommendationCta = recommendationCta;
        this.recommendationDescription = recommendationDescription;
        this.recommendationIllustration = recommendationIllustration;
        this.recommendationSubtitle = recommendationSubtitle;
        this.recommendationTitle = recommendationTitle;
        this.value = value;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding bind(View view) {
        // Set before every lookup, including the included layout, so the error always names the id
        // that was being searched.
        int id;
        missingId: {
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.greatJob;
            // Looked up as a plain View because only its existence is checked here; the typed
            // wrapper is built on the next step.
            View greatJobView = ViewBindings.findChildViewById(view, id);
            if (greatJobView == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so an exception from GreatJobBinding.bind
            // propagates from this method before the recommendation views are even checked.
            GreatJobBinding greatJob = GreatJobBinding.bind(greatJobView);
            id = R.id.recommendationContainer;
            LinearLayout recommendationContainer = ViewBindings.findChildViewById(view, id);
            if (recommendationContainer == null) {
                break missingId;
            }
            id = R.id.recommendationCta;
            Button recommendationCta = ViewBindings.findChildViewById(view, id);
            if (recommendationCta == null) {
                break missingId;
            }
            id = R.id.recommendationDescription;
            TextView recommendationDescription = ViewBindings.findChildViewById(view, id);
            if (recommendationDescription == null) {
                break missingId;
            }
            id = R.id.recommendationIllustration;
            ImageView recommendationIllustration = ViewBindings.findChildViewById(view, id);
            if (recommendationIllustration == null) {
                break missingId;
            }
            id = R.id.recommendationSubtitle;
            TextView recommendationSubtitle = ViewBindings.findChildViewById(view, id);
            if (recommendationSubtitle == null) {
                break missingId;
            }
            id = R.id.recommendationTitle;
            TextView recommendationTitle = ViewBindings.findChildViewById(view, id);
            if (recommendationTitle == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // All nine lookups succeeded; the root must be a ScrollView or the cast throws
            // ClassCastException.
            return new FragmentSavingsOverviewRedesignedDetailsInfoBottomSheetBinding((ScrollView) view, description, greatJob, recommendationContainer, recommendationCta, recommendationDescription, recommendationIllustration, recommendationSubtitle, recommendationTitle, value);
        }
        // Example: if every view up to recommendationCta is found but recommendationDescription is
        // missing, id is R.id.recommendationDescription and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
