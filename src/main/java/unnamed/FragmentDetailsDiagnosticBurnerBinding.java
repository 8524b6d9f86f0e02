/*
 * Wraps fragment_details_diagnostic_burner: a ConstraintLayout root with a
 * ComponentCardRowWithoutLabel, two ImageViews, a HeroValueWidget and a MaterialToolbar. It offers
 * only bind and no inflate, so a caller inflates the layout itself and passes the root in. The
 * cast to ConstraintLayout then requires that root type.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentCardRowWithoutLabel;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

/**
 * Binds the views of layout fragment_details_diagnostic_burner.
 */
public final class FragmentDetailsDiagnosticBurnerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ComponentCardRowWithoutLabel diagnosticInformation;
    public final ImageView fractal;
    public final ImageView helpButton;
    public final HeroValueWidget hero;
    public final MaterialToolbar toolbar;

    public FragmentDetailsDiagnosticBurnerBinding(ConstraintLayout rootView, ComponentCardRowWithoutLabel diagnosticInformation, ImageView fractal, ImageView helpButton, HeroValueWidget hero, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.diagnosticInformation = diagnosticInformation;
        this.fractal = fractal;
        this.helpButton = helpButton;
        this.hero = hero;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDetailsDiagnosticBurnerBinding bind(View view) {
        // Each lookup stores its id here before searching. A break leaves the block with the last
        // id tried, which the error message then turns into a name.
        int id;
        missingId: {
            id = R.id.diagnosticInformation;
            ComponentCardRowWithoutLabel diagnosticInformation = ViewBindings.findChildViewById(view, id);
            if (diagnosticInformation == null) {
                break missingId;
            }
            id = R.id.fractal;
            ImageView fractal = ViewBindings.findChildViewById(view, id);
            if (fractal == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.hero;
            HeroValueWidget hero = ViewBindings.findChildViewById(view, id);
            if (hero == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast is reached only after all five children are found, so a root of another
            // type fails with ClassCastException rather than with the missing-view error.
            return new FragmentDetailsDiagnosticBurnerBinding((ConstraintLayout) view, diagnosticInformation, fractal, helpButton, hero, toolbar);
        }
        // getResourceName turns the int id into text in the package:type/entry form; for example,
        // the message ends in id/hero if hero was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
