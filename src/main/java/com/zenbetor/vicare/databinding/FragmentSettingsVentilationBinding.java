/*
 * Holds the views of layout fragment_settings_ventilation. These are a root LinearLayout with a
 * help button, a levels legend list, an operating mode item, an options button, a scroll view and
 * a toolbar. Three headlines, a schedule list and a tooltip follow. inflate builds the tree and
 * passes it to bind. bind looks up the eleven children in field order. It returns a binding only
 * when all are found, otherwise it throws naming the first missing id.
 */
package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_settings_ventilation.
 */
public final class FragmentSettingsVentilationBinding implements ViewBinding {
    /**
     * bind casts the given view to this type, so the layout's top element must be a LinearLayout
     * or binding fails with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView helpButton;
    public final RecyclerView levelsLegend;
    public final MenuItemView operatingModeItem;
    public final ExtendedFloatingActionButton optionsButton;
    public final NestedScrollView scrollView;
    public final MaterialToolbar toolbar;
    /**
     * The three headlines must all be HeadlineView elements in the layout; a different type under
     * any of their ids fails with a ClassCastException in bind.
     */
    public final HeadlineView levelsHeadline;
    public final HeadlineView operatingModeHeadline;
    public final HeadlineView scheduleHeadline;
    public final RecyclerView scheduleWidget;
    /**
     * Typed as plain View, so any element under id tooltip binds; only View methods are available
     * without a cast.
     */
    public final View tooltip;

    /**
     * Takes the root and the eleven children in field order, the same order bind looks them up and
     * passes them in.
     */
    public FragmentSettingsVentilationBinding(LinearLayout rootView, ImageView helpButton, RecyclerView levelsLegend, MenuItemView operatingModeItem, ExtendedFloatingActionButton optionsButton, NestedScrollView scrollView, MaterialToolbar toolbar, HeadlineView levelsHeadline, HeadlineView operatingModeHeadline, HeadlineView scheduleHeadline, RecyclerView scheduleWidget, View tooltip) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.levelsLegend = levelsLegend;
        this.operatingModeItem = operatingModeItem;
        this.optionsButton = optionsButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.levelsHeadline = levelsHeadline;
        this.operatingModeHeadline = operatingModeHeadline;
        this.scheduleHeadline = scheduleHeadline;
        this.scheduleWidget = scheduleWidget;
        this.tooltip = tooltip;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsVentilationBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsVentilationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the parent must be non-null, since the root is added to it;
        // when false, a non-null parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_settings_ventilation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsVentilationBinding bind(View view) {
        int id;
        // Eleven lookups in field order, each ending the block on a miss; a layout lacking both
        // scrollView and tooltip reports scrollView, since it is looked up fifth and tooltip last.
        missingId: {
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.levelsLegend;
            RecyclerView levelsLegend = ViewBindings.findChildViewById(view, id);
            if (levelsLegend == null) {
                break missingId;
            }
            id = R.id.operatingModeItem;
            MenuItemView operatingModeItem = ViewBindings.findChildViewById(view, id);
            if (operatingModeItem == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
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
            id = R.id.levelsHeadline;
            HeadlineView levelsHeadline = ViewBindings.findChildViewById(view, id);
            if (levelsHeadline == null) {
                break missingId;
            }
            id = R.id.operatingModeHeadline;
            HeadlineView operatingModeHeadline = ViewBindings.findChildViewById(view, id);
            if (operatingModeHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleHeadline;
            HeadlineView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.scheduleWidget;
            RecyclerView scheduleWidget = ViewBindings.findChildViewById(view, id);
            if (scheduleWidget == null) {
                break missingId;
            }
            id = R.id.tooltip;
            View tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            // Reached only when every lookup found its view, so no field of the built binding is
            // null.
            return new FragmentSettingsVentilationBinding((LinearLayout) view, helpButton, levelsLegend, operatingModeItem, optionsButton, scrollView, toolbar, levelsHeadline, operatingModeHeadline, scheduleHeadline, scheduleWidget, tooltip);
        }
        String name = view.getResources().getResourceName(id);
        // A missing view surfaces to the caller as a NullPointerException carrying the resource
        // name, not as a null field found later.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
