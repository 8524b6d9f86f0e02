/*
 * Holds the views of layout fragment_heating_curve_diy_season: a root LinearLayout with a seasons
 * list and a title. inflate builds the tree and passes it to bind. bind finds seasons, then title,
 * and throws naming the first that is absent.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_heating_curve_diy_season.
 */
public final class FragmentHeatingCurveDiySeasonBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The binding only finds this list; it sets no adapter or layout manager on it.
     */
    public final RecyclerView seasons;
    public final TextView title;

    public FragmentHeatingCurveDiySeasonBinding(LinearLayout rootView, RecyclerView seasons, TextView title) {
        this.rootView = rootView;
        this.seasons = seasons;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHeatingCurveDiySeasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, since the root is added to it; when
     * false, a non-null parent only shapes the root's layout params.
     */
    public static FragmentHeatingCurveDiySeasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_heating_curve_diy_season, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHeatingCurveDiySeasonBinding bind(View view) {
        int id;
        // The order of lookups decides the error: a layout lacking both seasons and title reports
        // seasons.
        missingId: {
            id = R.id.seasons;
            RecyclerView seasons = ViewBindings.findChildViewById(view, id);
            if (seasons == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new FragmentHeatingCurveDiySeasonBinding((LinearLayout) view, seasons, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
