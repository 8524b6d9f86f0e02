/*
 * Holds the release notes result layout's CoordinatorLayout root and its four child views. Both
 * inflate methods end in bind, and bind can also be called on a view that is already inflated. A
 * binding made by either path has every field set, because bind either fills all of them or
 * throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_release_notes_result.
 */
public final class ReleaseNotesBinding implements ViewBinding {
    /**
     * The view passed to bind is cast, not searched for, and getRoot returns it.
     */
    public final CoordinatorLayout rootView;
    public final Button buttonCancel;
    public final RecyclerView contentRecyclerView;
    public final HtmlTextView title;
    public final TextView version;

    public ReleaseNotesBinding(CoordinatorLayout rootView, Button buttonCancel, RecyclerView contentRecyclerView, HtmlTextView title, TextView version) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.contentRecyclerView = contentRecyclerView;
        this.title = title;
        this.version = version;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent means the inflated root gets no layout params from a parent and is attached
     * nowhere.
     */
    public static ReleaseNotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReleaseNotesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the root is added below by addView; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_release_notes_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ReleaseNotesBinding bind(View view) {
        // Each lookup sets id before searching, so a break out of the labelled block reaches the
        // shared throw with id still naming the view that was not found.
        int id;
        missingId: {
            id = R.id.buttonCancel;
            Button buttonCancel = ViewBindings.findChildViewById(view, id);
            if (buttonCancel == null) {
                break missingId;
            }
            id = R.id.contentRecyclerView;
            RecyclerView contentRecyclerView = ViewBindings.findChildViewById(view, id);
            if (contentRecyclerView == null) {
                break missingId;
            }
            id = R.id.title;
            HtmlTextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.version;
            TextView version = ViewBindings.findChildViewById(view, id);
            if (version == null) {
                break missingId;
            }
            // The cast assumes the bound view is the layout's CoordinatorLayout root; any other
            // root type throws ClassCastException.
            return new ReleaseNotesBinding((CoordinatorLayout) view, buttonCancel, contentRecyclerView, title, version);
        }
        // getResourceName gives the qualified package:id/entry form, for example one ending in
        // id/version, for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
