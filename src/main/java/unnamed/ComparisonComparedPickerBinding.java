/*
 * View binding for the compared-period picker layout. inflate() creates the layout and hands its
 * root to bind(), which finds the two date pickers, the continue button and the toolbar below that
 * root and keeps them with the root. bind() can also be called on a view that is already inflated.
 * A missing child stops binding with an exception naming its resource ID, and a root that is not a
 * LinearLayout fails the cast.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComparisonDatePickerView;

/**
 * Binds the views of layout comparison_compared_picker.
 */
public final class ComparisonComparedPickerBinding implements ViewBinding {
    /**
     * This is the object getRoot() returns; the other fields are children found under it.
     */
    public final LinearLayout rootView;
    public final ComparisonDatePickerView endPicker;
    public final ComparisonDatePickerView startPicker;
    public final Button continueButton;
    public final MaterialToolbar toolbar;

    public ComparisonComparedPickerBinding(LinearLayout rootView, ComparisonDatePickerView endPicker, ComparisonDatePickerView startPicker, Button continueButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.endPicker = endPicker;
        this.startPicker = startPicker;
        this.continueButton = continueButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComparisonComparedPickerBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    public static ComparisonComparedPickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent, which is what bind() needs; the parent still supplies layout parameters. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.comparison_compared_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComparisonComparedPickerBinding bind(View view) {
        // id always holds the ID being looked up, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.endPicker;
            ComparisonDatePickerView endPicker = ViewBindings.findChildViewById(view, id);
            if (endPicker == null) {
                break missingId;
            }
            id = R.id.startPicker;
            ComparisonDatePickerView startPicker = ViewBindings.findChildViewById(view, id);
            if (startPicker == null) {
                break missingId;
            }
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ComparisonComparedPickerBinding((LinearLayout) view, endPicker, startPicker, continueButton, toolbar);
        }
        // For example, a layout without the toolbar passes three lookups and breaks with id set to
        // R.id.toolbar, so the message ends with that ID's full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
