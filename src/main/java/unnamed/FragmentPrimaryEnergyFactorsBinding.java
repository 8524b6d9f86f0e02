/*
 * Wraps the fragment_primary_energy_factors layout: a LinearLayout root with a confirm button, a
 * toolbar and two MenuItemView rows, primary and secondary. The inflate overloads create the tree
 * and pass its root to bind. bind checks the four children in order and then either builds the
 * binding or throws naming the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_primary_energy_factors.
 */
public final class FragmentPrimaryEnergyFactorsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton confirmButton;
    /**
     * The two rows share the MenuItemView type and differ only by the ids primaryRow and
     * secondaryRow they were found under.
     */
    public final MenuItemView primaryRow;
    public final MenuItemView secondaryRow;
    public final MaterialToolbar toolbar;

    public FragmentPrimaryEnergyFactorsBinding(LinearLayout rootView, MaterialButton confirmButton, MenuItemView primaryRow, MenuItemView secondaryRow, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.primaryRow = primaryRow;
        this.secondaryRow = secondaryRow;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentPrimaryEnergyFactorsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so inflate returns the layout root for bind, and parent only supplies
     * layout params. The later addView runs only when attachToParent is true and then needs a
     * non-null parent.
     */
    public static FragmentPrimaryEnergyFactorsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_primary_energy_factors, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentPrimaryEnergyFactorsBinding bind(View view) {
        int id;
        // Each id is stored before its lookup, so a break leaves it naming the first missing view;
        // if both rows are absent, the message names primaryRow.
        missingId: {
            id = R.id.confirmButton;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.primaryRow;
            MenuItemView primaryRow = ViewBindings.findChildViewById(view, id);
            if (primaryRow == null) {
                break missingId;
            }
            id = R.id.secondaryRow;
            MenuItemView secondaryRow = ViewBindings.findChildViewById(view, id);
            if (secondaryRow == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentPrimaryEnergyFactorsBinding((LinearLayout) view, confirmButton, primaryRow, secondaryRow, toolbar);
        }
        // getResourceName turns the numeric id into its resource name, which is appended to the
        // fixed text of the NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
