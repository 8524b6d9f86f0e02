/*
 * Collects the views of one onboarding page layout. bind checks seven child ids in a fixed order
 * and builds the binding only when every one resolves. Otherwise it throws and names the first id
 * it could not find. The root and children are stored once and then only read, with getRoot
 * handing back the root FrameLayout.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_onboarding_page.
 */
public final class OnboardingPageBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final HtmlTextView descriptionContent;
    public final ImageView heroImage;
    public final ImageView heroImageBackground;
    public final ImageView heroImageForeground;
    /**
     * Typed as a plain View, so callers can only change generic properties such as size or
     * visibility without casting.
     */
    public final View scrollableContentVerticalSpacer;
    public final TextView title;
    public final TooltipView tooltip;

    public OnboardingPageBinding(FrameLayout rootView, HtmlTextView descriptionContent, ImageView heroImage, ImageView heroImageBackground, ImageView heroImageForeground, View scrollableContentVerticalSpacer, TextView title, TooltipView tooltip) {
        this.rootView = rootView;
        this.descriptionContent = descriptionContent;
        this.heroImage = heroImage;
        this.heroImageBackground = heroImageBackground;
        this.heroImageForeground = heroImageForeground;
        this.scrollableContentVerticalSpacer = scrollableContentVerticalSpacer;
        this.title = title;
        this.tooltip = tooltip;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OnboardingPageBinding bind(View view) {
        // Updated before each lookup, so it carries the id of the view that failed when a break
        // leaves the block.
        int id;
        // A break from any step jumps over the return below, straight to the error code after the
        // block.
        missingId: {
            id = R.id.description_content;
            // findChildViewById returns null when no child under view has this id; that null is
            // what sends control to the error path.
            HtmlTextView descriptionContent = ViewBindings.findChildViewById(view, id);
            if (descriptionContent == null) {
                break missingId;
            }
            id = R.id.hero_image;
            ImageView heroImage = ViewBindings.findChildViewById(view, id);
            if (heroImage == null) {
                break missingId;
            }
            id = R.id.heroImageBackground;
            ImageView heroImageBackground = ViewBindings.findChildViewById(view, id);
            if (heroImageBackground == null) {
                break missingId;
            }
            id = R.id.heroImageForeground;
            ImageView heroImageForeground = ViewBindings.findChildViewById(view, id);
            if (heroImageForeground == null) {
                break missingId;
            }
            id = R.id.scrollableContentVerticalSpacer;
            View scrollableContentVerticalSpacer = ViewBindings.findChildViewById(view, id);
            if (scrollableContentVerticalSpacer == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            // The cast to FrameLayout comes only after all children are found, so a wrongly typed
            // root throws ClassCastException even with every child present.
            return new OnboardingPageBinding((FrameLayout) view, descriptionContent, heroImage, heroImageBackground, heroImageForeground, scrollableContentVerticalSpacer, title, tooltip);
        }
        // Example: with no tooltip in the layout, the earlier six lookups succeed, id is
        // R.id.tooltip, and its resource name goes into the message.
        String name = view.getResources().getResourceName(id);
        // Thrown instead of returning null, so a successful call always yields a binding whose
        // eight fields are all non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
