/*
 * Holds the root and five child views of one inflated layout. A caller either inflates the layout
 * through inflate or hands an existing view to bind. Both paths end in bind, which finds each
 * child by its resource id and builds the holder only when all five are present. Otherwise it
 * throws before any holder exists, so a binding object never carries a null view. The root view is
 * kept as a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.frequency.FrequencySelectionView;

/**
 * Binds the views of layout dhw_hygiene_program.
 */
public final class DhwHygieneProgramBinding implements ViewBinding {
    /**
     * The layout root itself, cast from the view given to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final FrequencySelectionView frequencySelection;
    public final MenuItemView hygieneProgramStatus;
    public final LinearProgressIndicator linearProgress;
    public final LinearLayout parametersSection;
    public final MaterialToolbar toolbar;

    public DhwHygieneProgramBinding(LinearLayout rootView, FrequencySelectionView frequencySelection, MenuItemView hygieneProgramStatus, LinearProgressIndicator linearProgress, LinearLayout parametersSection, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.frequencySelection = frequencySelection;
        this.hygieneProgramStatus = hygieneProgramStatus;
        this.linearProgress = linearProgress;
        this.parametersSection = parametersSection;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DhwHygieneProgramBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated view stands alone and keeps no
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    public static DhwHygieneProgramBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, not the parent, while a
        // non-null parent still supplies layout params; attaching is done by hand below so bind
        // always receives that root.
        View root = inflater.inflate(R.layout.dhw_hygiene_program, parent, false);
        if (attachToParent) {
            // Only reached when asked to attach; a parent must then be given, since addView is
            // called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DhwHygieneProgramBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, falling
        // through to the error below.
        missingId: {
            id = R.id.frequencySelection;
            FrequencySelectionView frequencySelection = ViewBindings.findChildViewById(view, id);
            if (frequencySelection == null) {
                break missingId;
            }
            id = R.id.hygieneProgramStatus;
            MenuItemView hygieneProgramStatus = ViewBindings.findChildViewById(view, id);
            if (hygieneProgramStatus == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.parametersSection;
            LinearLayout parametersSection = ViewBindings.findChildViewById(view, id);
            if (parametersSection == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast expects the layout root to be
            // a LinearLayout and throws ClassCastException otherwise.
            return new DhwHygieneProgramBinding((LinearLayout) view, frequencySelection, hygieneProgramStatus, linearProgress, parametersSection, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
