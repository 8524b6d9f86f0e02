/*
 * View binding for a ConstraintLayout that holds two text views, a HeroValueWidget and an image
 * view. bind looks up each child by ID in a fixed order and builds the binding only if all four
 * exist. Otherwise it reports the first view that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.herovalueview.HeroValueWidget;

public final class ExceptionStatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView exceptionStatus;
    public final TextView exceptionStatusCta;
    public final HeroValueWidget hero;
    public final ImageView heroFractal;

    public ExceptionStatusBinding(ConstraintLayout rootView, TextView exceptionStatus, TextView exceptionStatusCta, HeroValueWidget hero, ImageView heroFractal) {
        this.rootView = rootView;
        this.exceptionStatus = exceptionStatus;
        this.exceptionStatusCta = exceptionStatusCta;
        this.hero = hero;
        this.heroFractal = heroFractal;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * The root must be a ConstraintLayout, because it is cast when the binding is built.
     */
    public static ExceptionStatusBinding bind(View rootView) {
        // id always holds the ID currently being looked up, so a failure names the first missing
        // view: if hero is absent, id is R.id.hero and the message ends with that view's resource
        // name.
        int id = R.id.exceptionStatus;
        TextView exceptionStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.exceptionStatus);
        if (exceptionStatus != null) {
            id = R.id.exceptionStatusCta;
            TextView exceptionStatusCta = (TextView) ViewBindings.findChildViewById(rootView, R.id.exceptionStatusCta);
            if (exceptionStatusCta != null) {
                id = R.id.hero;
                HeroValueWidget hero = (HeroValueWidget) ViewBindings.findChildViewById(rootView, R.id.hero);
                if (hero != null) {
                    id = R.id.heroFractal;
                    ImageView heroFractal = (ImageView) ViewBindings.findChildViewById(rootView, R.id.heroFractal);
                    if (heroFractal != null) {
                        return new ExceptionStatusBinding((ConstraintLayout) rootView, exceptionStatus, exceptionStatusCta, hero, heroFractal);
                    }
                }
            }
        }

        // getResourceName turns the numeric ID into its resource name, which makes the error
        // readable.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
