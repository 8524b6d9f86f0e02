/*
 * Binds a bottom sheet's date-selection views beneath a ConstraintLayout root: a text view, a
 * horizontal date picker, a done button and a tab layout. bind finds all four or throws a
 * NullPointerException naming the first missing ID.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HorizontalDatePicker;

/**
 * Binds the views of layout fragment_hems_energy_bottom_sheet_date.
 */
public final class FragmentHemsEnergyBottomSheetDateBinding implements ViewBinding {
    /**
     * Root view passed to bind and returned by getRoot; bind casts it to ConstraintLayout only
     * after all four children are found.
     */
    public final ConstraintLayout rootView;
    public final TextView allData;
    public final HorizontalDatePicker datePicker;
    public final Button done;
    public final TabLayout tabLayout;

    public FragmentHemsEnergyBottomSheetDateBinding(ConstraintLayout rootView, TextView allData, HorizontalDatePicker datePicker, Button done, TabLayout tabLayout) {
        this.rootView = rootView;
        this.allData = allData;
        this.datePicker = datePicker;
        this.done = done;
        this.tabLayout = tabLayout;
    }

    /**
     * Returns the stored ConstraintLayout root, typed so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHemsEnergyBottomSheetDateBinding bind(View view) {
        // Tracks the ID under search; after an early exit, it identifies the missing view in the
        // thrown message.
        int id;
        missingId: {
            id = R.id.allData;
            TextView allData = ViewBindings.findChildViewById(view, id);
            if (allData == null) {
                break missingId;
            }
            id = R.id.datePicker;
            // HorizontalDatePicker is found by ID only; a view of another class under datePicker
            // throws ClassCastException at this assignment.
            HorizontalDatePicker datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.done;
            Button done = ViewBindings.findChildViewById(view, id);
            if (done == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Reached only when all four lookups returned non-null; a root of another type throws
            // ClassCastException here.
            return new FragmentHemsEnergyBottomSheetDateBinding((ConstraintLayout) view, allData, datePicker, done, tabLayout);
        }
        // Example: if only done is absent, the two earlier lookups pass, id is R.id.done, and its
        // resource name ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
