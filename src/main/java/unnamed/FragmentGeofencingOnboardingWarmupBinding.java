/*
 * Binds the onboarding warm-up screen beneath a LinearLayout root: a next button, a hero image,
 * four text views and a toolbar. bind checks the seven child IDs one at a time and stops at the
 * first that finds nothing. It throws a NullPointerException naming that ID; otherwise it returns
 * an instance holding every found view. Fields are final and set only in the constructor, so the
 * references never change after binding.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_geofencing_onboarding_warmup.
 */
public final class FragmentGeofencingOnboardingWarmupBinding implements ViewBinding {
    /**
     * Root view given to bind, typed as LinearLayout because bind casts it after all lookups
     * succeed.
     */
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final ImageView heroImage;
    public final TextView surface;
    public final TextView temperature;
    public final TextView title;
    public final MaterialToolbar toolbar;
    public final TextView warmup;

    public FragmentGeofencingOnboardingWarmupBinding(LinearLayout rootView, Button buttonNext, ImageView heroImage, TextView surface, TextView temperature, TextView title, MaterialToolbar toolbar, TextView warmup) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.heroImage = heroImage;
        this.surface = surface;
        this.temperature = temperature;
        this.title = title;
        this.toolbar = toolbar;
        this.warmup = warmup;
    }

    /**
     * Returns the stored root, so callers can attach or inspect the whole layout through the
     * binding.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingOnboardingWarmupBinding bind(View view) {
        // Remembers which ID is being searched; after a break out of the labeled block, it names
        // the missing view.
        int id;
        missingId: {
            id = R.id.buttonNext;
            // findChildViewById looks beneath the root; a missing ID gives null and exits, while a
            // view of the wrong type throws ClassCastException at this assignment.
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            // The layout ID hero_image uses underscores, while the field is heroImage; renaming
            // the layout ID needs the same change here.
            id = R.id.hero_image;
            ImageView heroImage = ViewBindings.findChildViewById(view, id);
            if (heroImage == null) {
                break missingId;
            }
            id = R.id.surface;
            TextView surface = ViewBindings.findChildViewById(view, id);
            if (surface == null) {
                break missingId;
            }
            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(view, id);
            if (temperature == null) {
                break missingId;
            }
            // Only an ID match is checked; any TextView subclass found under this ID is accepted.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Last lookup, so if warmup is the only absent view, six searches succeed before the
            // error names it.
            id = R.id.warmup;
            TextView warmup = ViewBindings.findChildViewById(view, id);
            if (warmup == null) {
                break missingId;
            }
            // The root cast comes only after every child is found; a root of another class fails
            // here with ClassCastException.
            return new FragmentGeofencingOnboardingWarmupBinding((LinearLayout) view, buttonNext, heroImage, surface, temperature, title, toolbar, warmup);
        }
        // Example: if surface is absent, id is R.id.surface, and its full resource name is
        // appended to the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
