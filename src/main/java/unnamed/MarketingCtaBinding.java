/*
 * Inflates the marketing call-to-action layout and holds its icon, message and title views. Each
 * inflate overload ends in the three-argument one, which inflates the layout, attaches it when
 * asked and passes the new root to bind. bind returns a binding only when all three children exist
 * and throws otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout marketing_cta.
 */
public final class MarketingCtaBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView messageView;
    public final TextView titleView;

    public MarketingCtaBinding(LinearLayout rootView, ImageView iconView, TextView messageView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.messageView = messageView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static MarketingCtaBinding inflate(LayoutInflater inflater) {
        // Here there is no parent and nothing is attached, so the root comes back detached.
        // Because the inflater gets no parent, the root's layout parameters from XML are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static MarketingCtaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // This overload always attaches, so parent must not be null or addView throws a
        // NullPointerException.
        return inflate(inflater, parent, true);
    }

    public static MarketingCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because an attached inflate returns the
        // parent instead of the new root that bind needs. addView then does the attaching.
        View root = inflater.inflate(R.layout.marketing_cta, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MarketingCtaBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.messageView;
            TextView messageView = ViewBindings.findChildViewById(view, id);
            if (messageView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            return new MarketingCtaBinding((LinearLayout) view, iconView, messageView, titleView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
