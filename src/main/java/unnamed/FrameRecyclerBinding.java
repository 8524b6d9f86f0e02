/*
 * Binds the frame_recycler layout: a FrameLayout root holding a RecyclerView with id list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

public final class FrameRecyclerBinding implements ViewBinding {
    public final RecyclerView list;
    public final FrameLayout root;

    public FrameRecyclerBinding(FrameLayout root, RecyclerView list) {
        this.root = root;
        this.list = list;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }

    public static FrameRecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached and added by hand when attachToParent is true, so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.frame_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FrameRecyclerBinding bind(View view) {
        int id = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(view, id);
        // A missing list child throws NullPointerException naming the resource; a root that is not
        // a FrameLayout fails with ClassCastException at the cast below.
        if (list == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        return new FrameRecyclerBinding((FrameLayout) view, list);
    }
}
