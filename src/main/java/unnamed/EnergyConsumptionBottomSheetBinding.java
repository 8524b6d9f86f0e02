/*
 * Holds the tab layout of the energy consumption bottom sheet. inflate creates the layout and
 * binds it, while bind works on a root that is already inflated.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout energy_consumption_bottom_sheet.
 */
public final class EnergyConsumptionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;

    public EnergyConsumptionBottomSheetBinding(LinearLayout rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EnergyConsumptionBottomSheetBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout parameters declared on the layout's root are not applied.
        return inflate(inflater, null, false);
    }

    public static EnergyConsumptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets its layout parameters; attaching is done
        // separately below. A null parent with attachToParent true therefore fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.energy_consumption_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnergyConsumptionBottomSheetBinding bind(View view) {
        // Holds the id of the lookup in progress, so the error after a break names the missing
        // view.
        int id;
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            return new EnergyConsumptionBottomSheetBinding((LinearLayout) view, tabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
