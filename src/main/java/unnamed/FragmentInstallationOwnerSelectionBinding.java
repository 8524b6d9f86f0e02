/*
 * Binds an already inflated fragment_installation_owner_selection view: a ConstraintLayout root
 * with a next button, an HtmlTextView headline and a RadioGroup. The group's yes and no
 * RadioButtons are exposed as separate fields. bind is the only way here to build the binding from
 * a view; it checks the five children in a fixed order and stops at the first absent one.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_installation_owner_selection.
 */
public final class FragmentInstallationOwnerSelectionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button nextButton;
    public final HtmlTextView ownerHeadline;
    public final RadioButton ownerNo;
    public final RadioGroup ownerSelection;
    public final RadioButton ownerYes;

    public FragmentInstallationOwnerSelectionBinding(ConstraintLayout rootView, Button nextButton, HtmlTextView ownerHeadline, RadioButton ownerNo, RadioGroup ownerSelection, RadioButton ownerYes) {
        this.rootView = rootView;
        this.nextButton = nextButton;
        this.ownerHeadline = ownerHeadline;
        this.ownerNo = ownerNo;
        this.ownerSelection = ownerSelection;
        this.ownerYes = ownerYes;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentInstallationOwnerSelectionBinding bind(View view) {
        int id;
        // The id local is set before each lookup, so breaking out of this block leaves it holding
        // the id of the first view that came back null. Only five non-null lookups reach the
        // return.
        missingId: {
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.ownerHeadline;
            HtmlTextView ownerHeadline = ViewBindings.findChildViewById(view, id);
            if (ownerHeadline == null) {
                break missingId;
            }
            // ownerNo is checked before ownerSelection and ownerYes, so if both radio buttons are
            // missing the error names ownerNo.
            id = R.id.ownerNo;
            RadioButton ownerNo = ViewBindings.findChildViewById(view, id);
            if (ownerNo == null) {
                break missingId;
            }
            id = R.id.ownerSelection;
            RadioGroup ownerSelection = ViewBindings.findChildViewById(view, id);
            if (ownerSelection == null) {
                break missingId;
            }
            id = R.id.ownerYes;
            RadioButton ownerYes = ViewBindings.findChildViewById(view, id);
            if (ownerYes == null) {
                break missingId;
            }
            return new FragmentInstallationOwnerSelectionBinding((ConstraintLayout) view, nextButton, ownerHeadline, ownerNo, ownerSelection, ownerYes);
        }
        // getResourceName turns the numeric id into its full resource name for the message; the
        // exception type is NullPointerException even though the cause is a missing view.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
