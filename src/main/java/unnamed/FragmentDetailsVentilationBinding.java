/*
 * Wraps fragment_details_ventilation: a LinearLayout root with a TabLayout for content selection,
 * a help ImageView, a ViewPager2 and a toolbar. inflate produces the view tree and forwards it to
 * bind, which finds the four children or throws. The binding only holds these views and connects
 * none of them to each other.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_details_ventilation.
 */
public final class FragmentDetailsVentilationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout contentSelectionTabLayout;
    public final ImageView helpButton;
    public final ViewPager2 navigationPager;
    public final MaterialToolbar toolbar;

    public FragmentDetailsVentilationBinding(LinearLayout rootView, TabLayout contentSelectionTabLayout, ImageView helpButton, ViewPager2 navigationPager, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.helpButton = helpButton;
        this.navigationPager = navigationPager;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a detached root; a caller that needs it inside a container adds it itself or uses
     * the three-argument form.
     */
    public static FragmentDetailsVentilationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentDetailsVentilationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_details_ventilation, parent, false);
        // Adding after inflation keeps the return value the layout's own root. A null parent with
        // attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDetailsVentilationBinding bind(View view) {
        // This is reassigned before each lookup, so after a break it identifies the view whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.navigationPager;
            ViewPager2 navigationPager = ViewBindings.findChildViewById(view, id);
            if (navigationPager == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the cast of the root to LinearLayout
            // happens here, after them.
            return new FragmentDetailsVentilationBinding((LinearLayout) view, contentSelectionTabLayout, helpButton, navigationPager, toolbar);
        }
        // For example, a layout lacking navigationPager yields a message ending in that id's
        // resource name, of the form package:id/navigationPager.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
