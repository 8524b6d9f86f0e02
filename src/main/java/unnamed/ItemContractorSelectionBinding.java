/*
 * Binds one row of a contractor list: the root LinearLayout with address, name and distance texts
 * and the MaterialRadioButton contractorCheckbox. bind looks up the four children in the order
 * address, checkbox, name, distance; the first one not found ends the search, and its resource
 * name goes into a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_contractor_selection.
 */
public final class ItemContractorSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView contractorAddress;
    /**
     * The layout must hold a MaterialRadioButton, or a subclass of it, at contractorCheckbox,
     * because the generic result of findChildViewById is cast to that type on assignment.
     */
    public final MaterialRadioButton contractorCheckbox;
    public final TextView contractorName;
    public final TextView distance;

    public ItemContractorSelectionBinding(LinearLayout rootView, TextView contractorAddress, MaterialRadioButton contractorCheckbox, TextView contractorName, TextView distance) {
        this.rootView = rootView;
        this.contractorAddress = contractorAddress;
        this.contractorCheckbox = contractorCheckbox;
        this.contractorName = contractorName;
        this.distance = distance;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemContractorSelectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.contractorAddress;
            TextView contractorAddress = ViewBindings.findChildViewById(view, id);
            if (contractorAddress == null) {
                break missingId;
            }
            id = R.id.contractorCheckbox;
            MaterialRadioButton contractorCheckbox = ViewBindings.findChildViewById(view, id);
            if (contractorCheckbox == null) {
                break missingId;
            }
            id = R.id.contractorName;
            TextView contractorName = ViewBindings.findChildViewById(view, id);
            if (contractorName == null) {
                break missingId;
            }
            id = R.id.distance;
            TextView distance = ViewBindings.findChildViewById(view, id);
            if (distance == null) {
                break missingId;
            }
            return new ItemContractorSelectionBinding((LinearLayout) view, contractorAddress, contractorCheckbox, contractorName, distance);
        }
        // id holds whichever lookup failed; for example, when name and distance are both absent,
        // name is reported because the search stops there.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
