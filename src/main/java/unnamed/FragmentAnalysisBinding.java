/*
 * Builds typed references to the views of fragment_analysis, either from a view tree the caller
 * already has (bind) or by inflating the layout first (inflate). Both inflate overloads end in
 * bind, which resolves six children by id in order and throws a NullPointerException naming the
 * first id it cannot find. The included no-data block is found under the id emptyData and then
 * wrapped in its own TitleImageBinding, so its inner views are reached through listNoData rather
 * than directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_analysis: the analysis list inside its pull-to-refresh
 * container, the "no data" block (layout include_data_not_available, bound as TitleImageBinding
 * like NoDataListItem binds it; its include carries the id emptyData), the toolbar and the progress
 * overlay.
 */
public final class FragmentAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final View rootLayout;
    public final MaterialToolbar toolbar;
    /**
     * Nested binding for the included no-data layout. It is built from the view found under the id
     * emptyData, not under an id named listNoData.
     */
    public final TitleImageBinding listNoData;
    public final View progressOverlay;
    public final SwipeRefreshLayout swipeRefresh;

    public FragmentAnalysisBinding(LinearLayout rootView, RecyclerView list, View rootLayout, MaterialToolbar toolbar, TitleImageBinding listNoData, View progressOverlay, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.list = list;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.listNoData = listNoData;
        this.progressOverlay = progressOverlay;
        this.swipeRefresh = swipeRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the returned root stands alone until the caller
     * places it somewhere.
     */
    public static FragmentAnalysisBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAnalysisBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attaching is done by addView below. This way bind always
        // receives the inflated root itself, not the parent that inflate returns when it attaches.
        View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAnalysisBinding bind(View view) {
        // Keeps the id of the current lookup, so the error path after the block can name the view
        // that was not found.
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
            // The lookup uses the include's id emptyData, which differs from the field name
            // listNoData. Renaming the include in the layout must be matched here.
            id = R.id.emptyData;
            View listNoData = ViewBindings.findChildViewById(view, id);
            if (listNoData == null) {
                break missingId;
            }
            // Only this wrapper is stored in the binding; the raw include root found above is not
            // kept as a field of its own.
            TitleImageBinding listNoDataBinding = TitleImageBinding.bind(listNoData);
            id = R.id.progressOverlay;
            View progressOverlay = ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // after all lookups pass.
            return new FragmentAnalysisBinding((LinearLayout) view, list, rootLayout, toolbar, listNoDataBinding, progressOverlay, swipeRefresh);
        }
        String name = view.getResources().getResourceName(id);
        // With lookups in order list, rootLayout, toolbar, emptyData, progressOverlay,
        // swipeRefresh, a tree lacking both toolbar and swipeRefresh reports toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
