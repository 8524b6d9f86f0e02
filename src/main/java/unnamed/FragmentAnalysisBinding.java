package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_analysis.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final View rootLayout;
    public final MaterialToolbar toolbar;
    public final ImageView image;
    public final View progressOverlay;
    public final TextView subTitle;

    public FragmentAnalysisBinding(LinearLayout rootView, RecyclerView list, View rootLayout, MaterialToolbar toolbar, ImageView image, View progressOverlay, TextView subTitle) {
        this.rootView = rootView;
        this.list = list;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.image = image;
        this.progressOverlay = progressOverlay;
        this.subTitle = subTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAnalysisBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.rootLayout;
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            View progressOverlay = ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(view, id);
            if (subTitle == null) {
                break missingId;
            }
            return new FragmentAnalysisBinding((LinearLayout) view, list, rootLayout, toolbar, image, progressOverlay, subTitle);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
