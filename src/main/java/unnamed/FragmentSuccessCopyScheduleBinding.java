/*
 * Holds one instance of the fragment_success_copy_schedule view tree: a LinearLayout root, a close
 * button, an HtmlTextView header and a toolbar. The inflate methods create the tree and pass it to
 * bind. bind finds the three children by id in that order and throws, naming the first one absent.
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
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_success_copy_schedule.
 */
public final class FragmentSuccessCopyScheduleBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonClose;
    public final HtmlTextView headerText;
    public final MaterialToolbar toolbar;

    public FragmentSuccessCopyScheduleBinding(LinearLayout rootView, Button buttonClose, HtmlTextView headerText, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.headerText = headerText;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSuccessCopyScheduleBinding inflate(LayoutInflater inflater) {
        // Detached inflate: the parent is null, so the root gets no parent layout params and is
        // not added anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentSuccessCopyScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so a true value
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_success_copy_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSuccessCopyScheduleBinding bind(View view) {
        // Tracks the id under lookup; a break leaves it on the missing one.
        int id;
        missingId: {
            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(view, id);
            if (buttonClose == null) {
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
            return new FragmentSuccessCopyScheduleBinding((LinearLayout) view, buttonClose, headerText, toolbar);
        }
        // Example: buttonClose is found but headerText is not, so the message names the headerText
        // id and toolbar is never looked up.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
