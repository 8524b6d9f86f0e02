/*
 * View binding for a tooltip row. bind finds the icon and text children under a LinearLayout root
 * and wraps them, and fails at once if either is absent.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

public final class TooltipItemBinding implements ViewBinding {
    public final ImageView icon;
    public final LinearLayout rootView;
    public final HtmlTextView textTooltip;

    public TooltipItemBinding(LinearLayout rootView, ImageView icon, HtmlTextView textTooltip) {
        this.rootView = rootView;
        this.icon = icon;
        this.textTooltip = textTooltip;
    }

    public static TooltipItemBinding bind(View view) {
        // i records the ID looked up last, so the exception names whichever child was missing
        // first.
        int i = R.id.icon;
        ImageView findViewById = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
        if (findViewById != null) {
            i = R.id.textTooltip;
            HtmlTextView textTooltip = (HtmlTextView) ViewBindings.findChildViewById(view, R.id.textTooltip);
            if (textTooltip != null) {
                // The root view itself is cast to LinearLayout, so a root of another type throws
                // ClassCastException.
                return new TooltipItemBinding((LinearLayout) view, findViewById, textTooltip);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
