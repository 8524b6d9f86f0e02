/*
 * Gives typed access to the heating contractor root layout: a LinearLayout root with an
 * add-contractor button, a tab layout, a ViewPager2 and a toolbar. Both inflate overloads inflate
 * the layout and hand its root to bind. bind looks each child up by id and builds the binding only
 * when all four are found; otherwise it throws NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout heating_contractor_root.
 */
public final class HeatingContractorRootBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button addContractorButton;
    public final TabLayout contentSelectionTabLayout;
    public final ViewPager2 navigationPager;
    public final Toolbar toolbar;

    public HeatingContractorRootBinding(LinearLayout rootView, Button addContractorButton, TabLayout contentSelectionTabLayout, ViewPager2 navigationPager, Toolbar toolbar) {
        this.rootView = rootView;
        this.addContractorButton = addContractorButton;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.navigationPager = navigationPager;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static HeatingContractorRootBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    public static HeatingContractorRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still derives the root's layout params from
        // parent, but returns the layout's own root, which bind needs. attachToParent true
        // requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.heating_contractor_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HeatingContractorRootBinding bind(View view) {
        // id always holds the id of the lookup in progress, so breaking out of the block leaves it
        // pointing at the missing view.
        int id;
        missingId: {
            id = R.id.addContractorButton;
            Button addContractorButton = ViewBindings.findChildViewById(view, id);
            if (addContractorButton == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.navigationPager;
            ViewPager2 navigationPager = ViewBindings.findChildViewById(view, id);
            if (navigationPager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new HeatingContractorRootBinding((LinearLayout) view, addContractorButton, contentSelectionTabLayout, navigationPager, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
