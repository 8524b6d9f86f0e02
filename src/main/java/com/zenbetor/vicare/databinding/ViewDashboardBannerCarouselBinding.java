/*
 * Gives typed access to the carousel layout: a LinearLayout root holding a ViewPager2 and a
 * TabLayout. Both inflate forms create the tree, optionally add it to parent, and pass it to bind.
 * bind resolves the two children by id and fails with the missing id's resource name before any
 * binding exists.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout view_dashboard_banner_carousel.
 */
public final class ViewDashboardBannerCarouselBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager2 viewPager;
    public final TabLayout pageIndicator;

    public ViewDashboardBannerCarouselBinding(LinearLayout rootView, ViewPager2 viewPager, TabLayout pageIndicator) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.pageIndicator = pageIndicator;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewDashboardBannerCarouselBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout parameters from a container, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    public static ViewDashboardBannerCarouselBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_dashboard_banner_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewDashboardBannerCarouselBinding bind(View view) {
        int id;
        // id stays assigned to the last id looked up, so the statements after this block know
        // which lookup failed.
        missingId: {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.pageIndicator;
            TabLayout pageIndicator = ViewBindings.findChildViewById(view, id);
            if (pageIndicator == null) {
                break missingId;
            }
            // The cast requires the bound view itself to be a LinearLayout, not a container of
            // one.
            return new ViewDashboardBannerCarouselBinding((LinearLayout) view, viewPager, pageIndicator);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
