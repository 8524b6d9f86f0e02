/*
 * Holds the four child views of the date picker bottom sheet layout and its LinearLayout root.
 * inflate builds the layout and passes the result to bind. bind looks up allData, button,
 * datePicker and tabLayout in that order and stops at the first one missing. Callers may also call
 * bind directly on a view they inflated themselves.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HorizontalDatePicker;

/**
 * Binds the views of layout date_picker_bottom_sheet.
 */
public final class DatePickerBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View allData;
    public final Button button;
    public final HorizontalDatePicker datePicker;
    public final TabLayout tabLayout;

    public DatePickerBottomSheetBinding(LinearLayout rootView, View allData, Button button, HorizontalDatePicker datePicker, TabLayout tabLayout) {
        this.rootView = rootView;
        this.allData = allData;
        this.button = button;
        this.datePicker = datePicker;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DatePickerBottomSheetBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // is not attached to anything.
        return inflate(inflater, null, false);
    }

    public static DatePickerBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching, then adds the view by hand when asked. attachToParent
        // true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.date_picker_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DatePickerBottomSheetBinding bind(View view) {
        int id;
        // Each failed lookup breaks out with id naming the missing view, so the code after the
        // block runs only in that case.
        missingId: {
            id = R.id.allData;
            View allData = ViewBindings.findChildViewById(view, id);
            if (allData == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.datePicker;
            HorizontalDatePicker datePicker = ViewBindings.findChildViewById(view, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
            if (tabLayout == null) {
                break missingId;
            }
            // Fails with ClassCastException when the root is not a LinearLayout.
            return new DatePickerBottomSheetBinding((LinearLayout) view, allData, button, datePicker, tabLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
