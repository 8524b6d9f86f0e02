/*
 * Inflates or wraps the fragment_settings_installation_general layout and holds its eight required
 * child views and root as final fields. Both inflate overloads build the tree and pass it to bind,
 * which checks each id in order and throws naming the first one absent. A binding returned by bind
 * therefore has no null fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_settings_installation_general.
 */
public final class FragmentSettingsInstallationGeneralBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MenuItemView installationName;
    public final LinearLayout unregisterProgressContainer;
    /**
     * A plain TextView, unlike the MenuItemView fields, so only TextView methods apply to it.
     */
    public final TextView softwareUpdateHeadline;
    public final MaterialToolbar toolbar;
    public final MaterialButton unregisterButton;
    public final MenuItemView releaseNotes;
    public final MenuItemView softwareUpdate;
    public final TooltipView unregisterTooltip;

    /**
     * Keeps the given references unchecked; only callers going through bind are sure to get
     * non-null values.
     */
    public FragmentSettingsInstallationGeneralBinding(LinearLayout rootView, MenuItemView installationName, LinearLayout unregisterProgressContainer, TextView softwareUpdateHeadline, MaterialToolbar toolbar, MaterialButton unregisterButton, MenuItemView releaseNotes, MenuItemView softwareUpdate, TooltipView unregisterTooltip) {
        this.rootView = rootView;
        this.installationName = installationName;
        this.unregisterProgressContainer = unregisterProgressContainer;
        this.softwareUpdateHeadline = softwareUpdateHeadline;
        this.toolbar = toolbar;
        this.unregisterButton = unregisterButton;
        this.releaseNotes = releaseNotes;
        this.softwareUpdate = softwareUpdate;
        this.unregisterTooltip = unregisterTooltip;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsInstallationGeneralBinding inflate(LayoutInflater inflater) {
        // No parent and no attach: the returned root is detached and its layout_ attributes are
        // not applied against a container.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsInstallationGeneralBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root itself, which is the view bind
        // needs to cast and search.
        View root = inflater.inflate(R.layout.fragment_settings_installation_general, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsInstallationGeneralBinding bind(View view) {
        // Holds the id of the current lookup, so a break leaves it pointing at the missing view.
        int id;
        missingId: {
            id = R.id.installationName;
            MenuItemView installationName = ViewBindings.findChildViewById(view, id);
            if (installationName == null) {
                break missingId;
            }
            id = R.id.unregisterProgressContainer;
            LinearLayout unregisterProgressContainer = ViewBindings.findChildViewById(view, id);
            if (unregisterProgressContainer == null) {
                break missingId;
            }
            id = R.id.softwareUpdateHeadline;
            TextView softwareUpdateHeadline = ViewBindings.findChildViewById(view, id);
            if (softwareUpdateHeadline == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // If installationName through toolbar are found but unregisterButton is not, the block
            // exits here and the error names unregisterButton, whatever the state of later views.
            id = R.id.unregisterButton;
            MaterialButton unregisterButton = ViewBindings.findChildViewById(view, id);
            if (unregisterButton == null) {
                break missingId;
            }
            id = R.id.releaseNotes;
            MenuItemView releaseNotes = ViewBindings.findChildViewById(view, id);
            if (releaseNotes == null) {
                break missingId;
            }
            id = R.id.softwareUpdate;
            MenuItemView softwareUpdate = ViewBindings.findChildViewById(view, id);
            if (softwareUpdate == null) {
                break missingId;
            }
            id = R.id.unregisterTooltip;
            TooltipView unregisterTooltip = ViewBindings.findChildViewById(view, id);
            if (unregisterTooltip == null) {
                break missingId;
            }
            // Only reached with all eight views found; the root must be a LinearLayout for this
            // cast to succeed.
            return new FragmentSettingsInstallationGeneralBinding((LinearLayout) view, installationName, unregisterProgressContainer, softwareUpdateHeadline, toolbar, unregisterButton, releaseNotes, softwareUpdate, unregisterTooltip);
        }
        // Converts the recorded id to its package:type/entry resource name, so the message is
        // readable.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
