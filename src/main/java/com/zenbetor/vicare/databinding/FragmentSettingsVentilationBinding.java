package com.zenbetor.vicare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import unnamed.ViewBinding;

/**
 * Binds the views of layout fragment_settings_ventilation.
 */
public final class FragmentSettingsVentilationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView helpButton;
    public final RecyclerView levelsLegend;
    public final MenuItemView operatingModeItem;
    public final ExtendedFloatingActionButton optionsButton;
    public final ScrollView scrollView;
    public final MaterialToolbar toolbar;

    public FragmentSettingsVentilationBinding(LinearLayout rootView, ImageView helpButton, RecyclerView levelsLegend, MenuItemView operatingModeItem, ExtendedFloatingActionButton optionsButton, ScrollView scrollView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.levelsLegend = levelsLegend;
        this.operatingModeItem = operatingModeItem;
        this.optionsButton = optionsButton;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsVentilationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsVentilationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
            ScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentSettingsVentilationBinding((LinearLayout) view, helpButton, levelsLegend, operatingModeItem, optionsButton, scrollView, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
