/*
 * Binds fragment_assign_room: a pull-to-refresh container, a next button, the channels list and
 * the toolbar, all under a LinearLayout root. inflate always inflates detached, optionally adds
 * the root to the given parent, and then calls bind. bind resolves the four children by id in
 * order and throws a NullPointerException naming the first missing id. The resulting references
 * never change.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_assign_room.
 */
public final class FragmentAssignRoomBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The refresh container is a child found by id; the root itself is the separate LinearLayout
     * held in rootView.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final Button buttonNext;
    public final RecyclerView channels;
    public final MaterialToolbar toolbar;

    public FragmentAssignRoomBinding(LinearLayout rootView, SwipeRefreshLayout swipeRefresh, Button buttonNext, RecyclerView channels, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.buttonNext = buttonNext;
        this.channels = channels;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAssignRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind gets the layout's own root. If attachToParent is
     * true, parent must be non-null for the addView call below.
     */
    public static FragmentAssignRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_assign_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAssignRoomBinding bind(View view) {
        // Holds the id under lookup; after a break it identifies the view reported as missing.
        int id;
        missingId: {
            id = R.id.swipeRefresh;
            // This is the first lookup, so a view that is not a ViewGroup fails here, and the
            // error names swipeRefresh.
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.channels;
            RecyclerView channels = ViewBindings.findChildViewById(view, id);
            if (channels == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // All four views were found; the root cast throws ClassCastException if the layout
            // root is not a LinearLayout.
            return new FragmentAssignRoomBinding((LinearLayout) view, swipeRefresh, buttonNext, channels, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // For example, a tree lacking channels and toolbar fails on channels, the third lookup,
        // and only that id is named.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
