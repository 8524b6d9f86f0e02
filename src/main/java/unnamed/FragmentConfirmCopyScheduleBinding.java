/*
 * Binds the copy-schedule confirmation layout. inflate builds the tree and passes it to bind,
 * which finds the week-day list, two buttons, the header text and the toolbar by id. The returned
 * object keeps those five references. A layout lacking any of them throws instead of producing a
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_confirm_copy_schedule.
 */
public final class FragmentConfirmCopyScheduleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView weekDays;
    /**
     * Both buttons share the Button type. A swapped id in the layout would bind cancel and apply
     * to each other's views with no error.
     */
    public final Button buttonCancel;
    public final Button buttonApplyChanges;
    public final HtmlTextView headerText;
    public final MaterialToolbar toolbar;

    public FragmentConfirmCopyScheduleBinding(LinearLayout rootView, RecyclerView weekDays, Button buttonCancel, Button buttonApplyChanges, HtmlTextView headerText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.weekDays = weekDays;
        this.buttonCancel = buttonCancel;
        this.buttonApplyChanges = buttonApplyChanges;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attach, so the layout_ attributes on the XML root are not
     * turned into layout params.
     */
    public static FragmentConfirmCopyScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentConfirmCopyScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_confirm_copy_schedule, parent, false);
        // Adding the root with addView after inflating with attach false keeps the inflated root
        // as the value bind receives, rather than the parent. A null parent with attachToParent
        // true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentConfirmCopyScheduleBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.weekDays;
            RecyclerView weekDays = ViewBindings.findChildViewById(view, id);
            if (weekDays == null) {
                break missingId;
            }
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.buttonApplyChanges;
            Button buttonApplyChanges = ViewBindings.findChildViewById(view, id);
            if (buttonApplyChanges == null) {
                break missingId;
            }
            id = R.id.headerText;
            HtmlTextView headerText = ViewBindings.findChildViewById(view, id);
            if (headerText == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // headerText must really be an HtmlTextView. Another view type under that id fails
            // with ClassCastException at its lookup, before this line.
            return new FragmentConfirmCopyScheduleBinding((LinearLayout) view, weekDays, buttonCancel, buttonApplyChanges, headerText, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
