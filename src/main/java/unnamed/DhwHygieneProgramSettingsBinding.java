/*
 * Holds the root and four child views of one inflated layout. A caller either inflates the layout
 * through inflate or hands an existing view to bind. In both cases bind checks every child by id
 * and builds the holder only when all four exist, throwing otherwise. The fields keep the same
 * order as the constructor parameters, but bind looks the views up in a different order.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.frequency.FrequencySelectionView;

/**
 * Binds the views of layout dhw_hygiene_program_settings.
 */
public final class DhwHygieneProgramSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Field and constructor order put frequencyView, programSwitch, toolbar, then
     * parametersSection, and bind looks them up in that same order.
     */
    public final FrequencySelectionView frequencyView;
    public final MaterialSwitch programSwitch;
    public final MaterialToolbar toolbar;
    public final LinearLayout parametersSection;

    public DhwHygieneProgramSettingsBinding(LinearLayout rootView, FrequencySelectionView frequencyView, MaterialSwitch programSwitch, MaterialToolbar toolbar, LinearLayout parametersSection) {
        this.rootView = rootView;
        this.frequencyView = frequencyView;
        this.programSwitch = programSwitch;
        this.toolbar = toolbar;
        this.parametersSection = parametersSection;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DhwHygieneProgramSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DhwHygieneProgramSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Returns the layout's own root, not the parent; the parent only supplies layout params,
        // and attaching happens below when requested.
        View root = inflater.inflate(R.layout.dhw_hygiene_program_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DhwHygieneProgramSettingsBinding bind(View view) {
        // Keeps the id of the current lookup so the error after the block names the one that
        // failed.
        int id;
        missingId: {
            id = R.id.frequencyView;
            FrequencySelectionView frequencyView = ViewBindings.findChildViewById(view, id);
            if (frequencyView == null) {
                break missingId;
            }
            id = R.id.programSwitch;
            MaterialSwitch programSwitch = ViewBindings.findChildViewById(view, id);
            if (programSwitch == null) {
                break missingId;
            }
            // Toolbar is checked before parametersSection, so when both are missing the error
            // names the toolbar.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.parametersSection;
            LinearLayout parametersSection = ViewBindings.findChildViewById(view, id);
            if (parametersSection == null) {
                break missingId;
            }
            // The cast expects the layout root to be a LinearLayout, as getRoot returns it typed
            // that way.
            return new DhwHygieneProgramSettingsBinding((LinearLayout) view, frequencyView, programSwitch, toolbar, parametersSection);
        }
        String name = view.getResources().getResourceName(id);
        // Thrown as NullPointerException with the full resource name, e.g.
        // package:id/programSwitch when the switch is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
