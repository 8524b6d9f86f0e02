/*
 * Holds the views of the promotional_banner_group layout: inflate builds the layout from its
 * resource, and bind finds the page indicator tabs and the ViewPager2 by id and keeps them with
 * the LinearLayout root. The first id not found ends binding with an error naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout promotional_banner_group.
 */
public final class PromotionalBannerGroupBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout pageIndicator;
    public final ViewPager2 viewPager;

    public PromotionalBannerGroupBinding(LinearLayout rootView, TabLayout pageIndicator, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PromotionalBannerGroupBinding inflate(LayoutInflater inflater) {
        // Detached inflate: no parent supplies layout params, and the root is not added to any
        // container.
        return inflate(inflater, null, false);
    }

    public static PromotionalBannerGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the new root, not the parent, is returned; it is added
        // separately when attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.promotional_banner_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PromotionalBannerGroupBinding bind(View view) {
        int id;
        // pageIndicator is looked up before viewPager, so when both are absent the error names
        // only pageIndicator.
        missingId: {
            id = R.id.pageIndicator;
            TabLayout pageIndicator = ViewBindings.findChildViewById(view, id);
            if (pageIndicator == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            return new PromotionalBannerGroupBinding((LinearLayout) view, pageIndicator, viewPager);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
