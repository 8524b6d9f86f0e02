/*
 * View binding holding the views of a status card for either of two layouts. One layout has an
 * HTML description, a button and an image icon; the other sits inside a card view and uses a text
 * icon. Each constructor sets variant to match its layout. Both store the shared roles of title,
 * value, description, action, icon and container under the same fields, so callers can read them
 * without knowing the layout.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.view.HtmlTextView;

public final class StatusCardBinding implements ViewBinding {
    // Selects which of the two layouts this binding was created for.
    public final int variant;

    public final ConstraintLayout rootView;

    public final TextView descriptionText;

    public final TextView actionView;

    /**
     * Typed as ViewGroup because it holds a ConstraintLayout in variant 0 and a MaterialCardView
     * in variant 1.
     */
    public final ViewGroup container;

    /**
     * Typed as View because it holds an ImageView in variant 0 and a TextView in variant 1.
     */
    public final View iconView;

    public final TextView titleText;

    public final TextView valueText;

    public StatusCardBinding(ConstraintLayout rootView, HtmlTextView descriptionText, Button actionView, ConstraintLayout container, ImageView iconView, TextView titleText, TextView valueText) {
        this.variant = 0;
        this.rootView = rootView;
        this.descriptionText = descriptionText;
        this.actionView = actionView;
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public StatusCardBinding(ConstraintLayout rootView, MaterialCardView container, TextView titleText, TextView valueText, TextView descriptionText, TextView actionView, TextView iconView) {
        this.variant = 1;
        this.rootView = rootView;
        this.container = container;
        this.titleText = titleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.actionView = actionView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        // Both variants return the ConstraintLayout passed as rootView.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
