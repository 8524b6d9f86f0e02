/*
 * Gives typed access to the data series configuration screen, which has a toolbar, a pair of
 * action buttons and two pickers. setsPicker and tagPicker are both bound with
 * FragmentComparisonWizardSetsPickerBinding, so the same picker layout appears twice under
 * different ids, and each copy has its own view instances. inflate inflates unattached, adds the
 * root to the parent only when asked, and then calls bind. bind resolves buttons, setsPicker,
 * tagPicker and toolbar in that order, and it delegates each included layout to that layout's
 * bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_advanced_reports_data_series_configuration.
 */
public final class FragmentAdvancedReportsDataSeriesConfigurationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout once all four children are present.
     */
    public final LinearLayout rootView;
    /**
     * A binding object for the included button layout. Its individual buttons are reached through
     * this binding's fields.
     */
    public final PrimarySecondaryButtonsBinding buttons;
    /**
     * setsPicker and tagPicker share one binding class but come from different container ids, so
     * changes to one picker's views do not affect the other.
     */
    public final FragmentComparisonWizardSetsPickerBinding setsPicker;
    public final FragmentComparisonWizardSetsPickerBinding tagPicker;
    public final MaterialToolbar toolbar;

    /**
     * Stores the references as given, with no null checks; bind is the path that ensures that they
     * are present.
     */
    public FragmentAdvancedReportsDataSeriesConfigurationBinding(LinearLayout rootView, PrimarySecondaryButtonsBinding buttons, FragmentComparisonWizardSetsPickerBinding setsPicker, FragmentComparisonWizardSetsPickerBinding tagPicker, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttons = buttons;
        this.setsPicker = setsPicker;
        this.tagPicker = tagPicker;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAdvancedReportsDataSeriesConfigurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate keeps attachToRoot false, so the result is the layout's own root and not the parent.
     * A true attachToParent with a null parent fails at addView.
     */
    public static FragmentAdvancedReportsDataSeriesConfigurationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_advanced_reports_data_series_configuration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAdvancedReportsDataSeriesConfigurationBinding bind(View view) {
        // Holds the id of the current lookup, so the error after the block can name the view that
        // is absent.
        int id;
        missingId: {
            // The container of the included button layout is found as a plain View and is then
            // passed to that layout's bind.
            id = R.id.buttons;
            View buttonsView = ViewBindings.findChildViewById(view, id);
            if (buttonsView == null) {
                break missingId;
            }
            PrimarySecondaryButtonsBinding buttons = PrimarySecondaryButtonsBinding.bind(buttonsView);
            id = R.id.setsPicker;
            View setsPickerView = ViewBindings.findChildViewById(view, id);
            if (setsPickerView == null) {
                break missingId;
            }
            FragmentComparisonWizardSetsPickerBinding setsPicker = FragmentComparisonWizardSetsPickerBinding.bind(setsPickerView);
            // The same picker binding class is used a second time, this time on the tagPicker
            // container.
            id = R.id.tagPicker;
            View tagPickerView = ViewBindings.findChildViewById(view, id);
            if (tagPickerView == null) {
                break missingId;
            }
            FragmentComparisonWizardSetsPickerBinding tagPicker = FragmentComparisonWizardSetsPickerBinding.bind(tagPickerView);
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This point is reached only when buttons, both pickers and the toolbar were all
            // found.
            return new FragmentAdvancedReportsDataSeriesConfigurationBinding((LinearLayout) view, buttons, setsPicker, tagPicker, toolbar);
        }
        // Turns the last recorded id into its full resource name for the NullPointerException
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
