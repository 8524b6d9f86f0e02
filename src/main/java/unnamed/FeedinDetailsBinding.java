/*
 * Wraps the inflated feed-in details layout and its child views as typed fields, so callers reach
 * each view without looking it up again. bind is the way in: it finds each required child under
 * the root, binds the nested toolbar through ToolbarBinding, and either builds the holder or
 * throws naming the first absent view. The constructor stores what it is given without checks.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_tariffs_feedin_details.
 */
public final class FeedinDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final TextInputEditText editFeedinStartDate;
    public final TextInputEditText editInstallationDate;
    public final MenuItemView labelConnection;
    public final Divider labelConnectionDivider;
    public final HeadlineView labelDetails;
    public final MenuItemView labelInverter;
    public final MenuItemView labelPeakPower;
    public final TextInputLayout layoutFeedinStartDate;
    public final Button nextButton;
    /**
     * Holder for the views inside the included toolbar, built by ToolbarBinding.bind from the
     * child found under toolbarWrapper.
     */
    public final ToolbarBinding toolbarWrapper;

    public FeedinDetailsBinding(LinearLayout rootView, TextInputEditText editFeedinStartDate, TextInputEditText editInstallationDate, MenuItemView labelConnection, Divider labelConnectionDivider, HeadlineView labelDetails, MenuItemView labelInverter, MenuItemView labelPeakPower, TextInputLayout layoutFeedinStartDate, Button nextButton, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.editFeedinStartDate = editFeedinStartDate;
        this.editInstallationDate = editInstallationDate;
        this.labelConnection = labelConnection;
        this.labelConnectionDivider = labelConnectionDivider;
        this.labelDetails = labelDetails;
        this.labelInverter = labelInverter;
        this.labelPeakPower = labelPeakPower;
        this.layoutFeedinStartDate = layoutFeedinStartDate;
        this.nextButton = nextButton;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FeedinDetailsBinding bind(View view) {
        // Holds the id of the view being looked up; because it is set before each lookup, it still
        // names the missing view when the block is left early.
        int id;
        // Each failed lookup breaks out of this labelled block to the error code after it; only a
        // complete set of views reaches the return inside.
        missingId: {
            id = R.id.edit_feedin_start_date;
            // findChildViewById searches below view, not view itself, and yields null when no
            // child has that id, which is the only failure checked here.
            TextInputEditText editFeedinStartDate = ViewBindings.findChildViewById(view, id);
            if (editFeedinStartDate == null) {
                break missingId;
            }
            id = R.id.edit_installation_date;
            TextInputEditText editInstallationDate = ViewBindings.findChildViewById(view, id);
            if (editInstallationDate == null) {
                break missingId;
            }
            id = R.id.labelConnection;
            MenuItemView labelConnection = ViewBindings.findChildViewById(view, id);
            if (labelConnection == null) {
                break missingId;
            }
            id = R.id.labelConnectionDivider;
            Divider labelConnectionDivider = ViewBindings.findChildViewById(view, id);
            if (labelConnectionDivider == null) {
                break missingId;
            }
            id = R.id.labelDetails;
            HeadlineView labelDetails = ViewBindings.findChildViewById(view, id);
            if (labelDetails == null) {
                break missingId;
            }
            id = R.id.labelInverter;
            MenuItemView labelInverter = ViewBindings.findChildViewById(view, id);
            if (labelInverter == null) {
                break missingId;
            }
            id = R.id.labelPeakPower;
            MenuItemView labelPeakPower = ViewBindings.findChildViewById(view, id);
            if (labelPeakPower == null) {
                break missingId;
            }
            id = R.id.layout_feedin_start_date;
            TextInputLayout layoutFeedinStartDate = ViewBindings.findChildViewById(view, id);
            if (layoutFeedinStartDate == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            // Fetched as a plain View first, because its content is bound separately as a
            // ToolbarBinding on the next step.
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            // The root is cast to LinearLayout, so a root of another type makes this throw
            // ClassCastException even when every child was found.
            return new FeedinDetailsBinding((LinearLayout) view, editFeedinStartDate, editInstallationDate, labelConnection, labelConnectionDivider, labelDetails, labelInverter, labelPeakPower, layoutFeedinStartDate, nextButton, toolbarWrapper);
        }
        // getResourceName turns the id back into its full package:type/entry name; for example, if
        // labelInverter is absent, id is still R.id.labelInverter here and the lookups after it
        // never ran.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
