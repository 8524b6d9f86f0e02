package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_primary_energy_factors.
 */
public final class PrimaryEnergyFactorsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View menuView3;
    public final Button button;
    public final View menuView4;
    public final MenuItemView toolbar;

    public PrimaryEnergyFactorsBinding(ConstraintLayout rootView, View menuView3, Button button, View menuView4, MenuItemView toolbar) {
        this.rootView = rootView;
        this.menuView3 = menuView3;
        this.button = button;
        this.menuView4 = menuView4;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PrimaryEnergyFactorsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.menuView3;
            View menuView3 = ViewBindings.findChildViewById(view, id);
            if (menuView3 == null) {
                break missingId;
            }
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.menuView4;
            View menuView4 = ViewBindings.findChildViewById(view, id);
            if (menuView4 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MenuItemView toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new PrimaryEnergyFactorsBinding((ConstraintLayout) view, menuView3, button, menuView4, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
