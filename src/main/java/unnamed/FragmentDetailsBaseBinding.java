/*
 * Wraps the fragment_details_base layout. It holds a LinearLayout root, two Guidelines, a
 * RecyclerView list, a noData view, a production info TextView, a NestedScrollView, a
 * MaterialToolbar and a nested ExceptionStatusBinding for an included block. inflate builds the
 * view tree and passes its root to bind. bind resolves the children in constructor order and stops
 * at the first one missing. The nested binding is created from its container view during that
 * pass, so its own lookups run before the remaining views here are checked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_details_base.
 */
public final class FragmentDetailsBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Guideline contentSeparator;
    /**
     * This is a binding for the included block, not a view: its container is found by the
     * exceptionStatusBinding id and handed to ExceptionStatusBinding.bind.
     */
    public final ExceptionStatusBinding exceptionStatusBinding;
    public final Guideline fractalSeparator;
    public final RecyclerView list;
    public final View noData;
    public final TextView productionInfo;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;

    public FragmentDetailsBaseBinding(LinearLayout rootView, Guideline contentSeparator, ExceptionStatusBinding exceptionStatusBinding, Guideline fractalSeparator, RecyclerView list, View noData, TextView productionInfo, NestedScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentSeparator = contentSeparator;
        this.exceptionStatusBinding = exceptionStatusBinding;
        this.fractalSeparator = fractalSeparator;
        this.list = list;
        this.noData = noData;
        this.productionInfo = productionInfo;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params from, so the root's
     * layout attributes from the XML are not applied until the view is added to a container.
     */
    public static FragmentDetailsBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailsBaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so layout params can be generated. Attaching is done by hand
        // on the next lines so that bind receives the inflated root, not the parent.
        View root = inflater.inflate(R.layout.fragment_details_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDetailsBaseBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.contentSeparator;
            Guideline contentSeparator = ViewBindings.findChildViewById(view, id);
            if (contentSeparator == null) {
                break missingId;
            }
            id = R.id.exceptionStatusBinding;
            View exceptionStatusBindingView = ViewBindings.findChildViewById(view, id);
            if (exceptionStatusBindingView == null) {
                break missingId;
            }
            // A failure inside ExceptionStatusBinding.bind is not caught here. It leaves this
            // method at once, before fractalSeparator and the later views are checked.
            ExceptionStatusBinding exceptionStatusBinding = ExceptionStatusBinding.bind(exceptionStatusBindingView);
            id = R.id.fractalSeparator;
            Guideline fractalSeparator = ViewBindings.findChildViewById(view, id);
            if (fractalSeparator == null) {
                break missingId;
            }
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.noData;
            View noData = ViewBindings.findChildViewById(view, id);
            if (noData == null) {
                break missingId;
            }
            id = R.id.productionInfo;
            TextView productionInfo = ViewBindings.findChildViewById(view, id);
            if (productionInfo == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentDetailsBaseBinding((LinearLayout) view, contentSeparator, exceptionStatusBinding, fractalSeparator, list, noData, productionInfo, scrollView, toolbar);
        }
        // For example, if list is absent, id still equals R.id.list, and the message ends with
        // that id's resource name in the package:type/entry form that getResourceName returns.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
